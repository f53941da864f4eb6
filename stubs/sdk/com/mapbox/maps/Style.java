/*
 * Stand-in for Mapbox Maps' style (not served by the registries this project builds from): the
 * stand-in map draws no style; a loaded style only carries its URI.
 */
package com.mapbox.maps;

public final class Style {
    private final String styleUri;

    public Style(String styleUri) {
        this.styleUri = styleUri;
    }

    public String getStyleURI() {
        return styleUri;
    }

    public interface OnStyleLoaded {
        void onStyleLoaded(Style style);
    }
}
