/*
 * Defines sixteen fixed ThemeConfig presets as static constants and returns them as one list. Each
 * preset passes its own identifier, a display name and a string resource, along with the same
 * ninth argument string and false as the tenth argument. Forest Green uses the identifier
 * "default" rather than one derived from its name. Light Mode is the only preset with false as the
 * third argument, and Sunset Orange is the only one with a non-empty fifth argument. The objects
 * are built once when the class initializes and are shared by every caller.
 */
package app.core;

import kotlin.collections.CollectionsKt;

import com.dramerix.iptvverse.R;
import com.dramerix.iptvverse.ui.theme.ThemeConfig;

import java.util.List;

/**
 * Predefined theme presets.
 */
public abstract class ThemePresets {

    // Forest Green (Default)
    public static final ThemeConfig forestGreen = new ThemeConfig(
            "default",
            "Forest Green (Default)",
            true,
            "",
            "",
            "",
            "",
            "",
            "#BA1A1A",
            false,
            Integer.valueOf(R.string.theme_forest_green)
    );

    // Ocean Blue
    public static final ThemeConfig oceanBlue = new ThemeConfig(
            "ocean_blue",
            "Ocean Blue",
            true,
            "",
            "",
            "",
            "",
            "",
            "#BA1A1A",
            false,
            Integer.valueOf(R.string.theme_ocean_blue)
    );

    // Sunset Orange
    public static final ThemeConfig sunsetOrange = new ThemeConfig(
            "sunset_orange",
            "Sunset Orange",
            true,
            "",
            "#FFAB40",
            "",
            "",
            "",
            "#BA1A1A",
            false,
            Integer.valueOf(R.string.theme_sunset_orange)
    );

    // Purple Haze
    public static final ThemeConfig purpleHaze = new ThemeConfig(
            "purple_haze",
            "Purple Haze",
            true,
            "",
            "",
            "",
            "",
            "",
            "#BA1A1A",
            false,
            Integer.valueOf(R.string.theme_purple_haze)
    );

    // Crimson Red
    public static final ThemeConfig crimsonRed = new ThemeConfig(
            "crimson_red",
            "Crimson Red",
            true,
            "",
            "",
            "",
            "",
            "",
            "#BA1A1A",
            false,
            Integer.valueOf(R.string.theme_crimson_red)
    );

    // Midnight Black
    public static final ThemeConfig midnightBlack = new ThemeConfig(
            "midnight_black",
            "Midnight Black",
            true,
            "",
            "",
            "",
            "",
            "",
            "#BA1A1A",
            false,
            Integer.valueOf(R.string.theme_midnight_black)
    );

    // Teal Turquoise
    public static final ThemeConfig tealTurquoise = new ThemeConfig(
            "teal_turquoise",
            "Teal Turquoise",
            true,
            "",
            "",
            "",
            "",
            "",
            "#BA1A1A",
            false,
            Integer.valueOf(R.string.theme_teal_turquoise)
    );

    // Amber Gold
    public static final ThemeConfig amberGold = new ThemeConfig(
            "amber_gold",
            "Amber Gold",
            true,
            "",
            "",
            "",
            "",
            "",
            "#BA1A1A",
            false,
            Integer.valueOf(R.string.theme_amber_gold)
    );

    // Indigo Night
    public static final ThemeConfig indigoNight = new ThemeConfig(
            "indigo_night",
            "Indigo Night",
            true,
            "",
            "",
            "",
            "",
            "",
            "#BA1A1A",
            false,
            Integer.valueOf(R.string.theme_indigo_night)
    );

    // Lime Electric
    public static final ThemeConfig limeElectric = new ThemeConfig(
            "lime_electric",
            "Lime Electric",
            true,
            "",
            "",
            "",
            "",
            "",
            "#BA1A1A",
            false,
            Integer.valueOf(R.string.theme_lime_electric)
    );

    // Cyan Ice
    public static final ThemeConfig cyanIce = new ThemeConfig(
            "cyan_ice",
            "Cyan Ice",
            true,
            "",
            "",
            "",
            "",
            "",
            "#BA1A1A",
            false,
            Integer.valueOf(R.string.theme_cyan_ice)
    );

    // Deep Purple
    public static final ThemeConfig deepPurple = new ThemeConfig(
            "deep_purple",
            "Deep Purple",
            true,
            "",
            "",
            "",
            "",
            "",
            "#BA1A1A",
            false,
            Integer.valueOf(R.string.theme_deep_purple)
    );

    // Pink Rose
    public static final ThemeConfig pinkRose = new ThemeConfig(
            "pink_rose",
            "Pink Rose",
            true,
            "",
            "",
            "",
            "",
            "",
            "#BA1A1A",
            false,
            Integer.valueOf(R.string.theme_pink_rose)
    );

    // Brown Earth
    public static final ThemeConfig brownEarth = new ThemeConfig(
            "brown_earth",
            "Brown Earth",
            true,
            "",
            "",
            "",
            "",
            "",
            "#BA1A1A",
            false,
            Integer.valueOf(R.string.theme_brown_earth)
    );

    // Blue Grey
    public static final ThemeConfig blueGrey = new ThemeConfig(
            "blue_grey",
            "Blue Grey",
            true,
            "",
            "",
            "",
            "",
            "",
            "#BA1A1A",
            false,
            Integer.valueOf(R.string.theme_blue_grey)
    );

    // Light Mode
    public static final ThemeConfig lightMode = new ThemeConfig(
            "light_mode",
            "Light Mode",
            false,
            "",
            "",
            "",
            "",
            "",
            "#BA1A1A",
            false,
            Integer.valueOf(R.string.theme_light_mode_name)
    );

    /**
     * Get all available theme presets
     */
    public static List<ThemeConfig> getAllThemes() {
        // Each call builds a new fixed-size list backed by a fresh array, but its elements are the
        // shared static presets. They appear in declaration order, with forestGreen first and
        // lightMode last. A new preset must be added here as well as declared as a field, or this
        // list will not include it.
        return CollectionsKt.listOf(new ThemeConfig[]{
                forestGreen,
                oceanBlue,
                sunsetOrange,
                purpleHaze,
                crimsonRed,
                midnightBlack,
                tealTurquoise,
                amberGold,
                indigoNight,
                limeElectric,
                cyanIce,
                deepPurple,
                pinkRose,
                brownEarth,
                blueGrey,
                lightMode
        });
    }
}
