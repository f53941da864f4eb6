package unnamed;

import ru.albevio.rolly.data.AddressSuggestion;

/**
 * The text of an address suggestion for the address field: without the city the screen is in.
 */
public final class SuggestionTexts {
    private SuggestionTexts() {
    }

    public static String of(AddressSuggestion suggestion, String cityName) {
        String text = suggestion.addressValue != null ? suggestion.addressValue : "";
        if (cityName != null && !cityName.isEmpty() && text.startsWith(cityName + ", ")) {
            return text.substring(cityName.length() + 2);
        }
        return text;
    }
}
