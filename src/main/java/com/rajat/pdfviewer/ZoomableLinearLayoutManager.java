/*
 * Vertical, non-reversed linear layout manager whose scroll speed follows a zoom level: each
 * vertical scroll asks the supplied function for the current zoom and divides the distance by it
 * before scrolling normally.
 */
package com.rajat.pdfviewer;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

public final class ZoomableLinearLayoutManager extends LinearLayoutManager {

    public final Function0 zoomSupplier;

    public ZoomableLinearLayoutManager(Context context, Function0 zoomSupplier) {
        super(context, VERTICAL, false);
        this.zoomSupplier = zoomSupplier;
    }

    // Scales the scroll distance down by the current zoom factor
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // At zoom 2.0 a dy of 100 scrolls 50 pixels. The int cast truncates toward zero, and the
        // supplier must return a Number.
        return super.scrollVerticallyBy((int) (dy / ((Number) zoomSupplier.invoke()).floatValue()), recycler, state);
    }
}
