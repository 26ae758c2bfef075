package app.core;

import app.core.Hv;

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
            null,
            false,
            Integer.valueOf(R.string.theme_forest_green),
            768,
            null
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
            null,
            false,
            Integer.valueOf(R.string.theme_ocean_blue),
            768,
            null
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
            null,
            false,
            Integer.valueOf(R.string.theme_sunset_orange),
            768,
            null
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
            null,
            false,
            Integer.valueOf(R.string.theme_purple_haze),
            768,
            null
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
            null,
            false,
            Integer.valueOf(R.string.theme_crimson_red),
            768,
            null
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
            null,
            false,
            Integer.valueOf(R.string.theme_midnight_black),
            768,
            null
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
            null,
            false,
            Integer.valueOf(R.string.theme_teal_turquoise),
            768,
            null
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
            null,
            false,
            Integer.valueOf(R.string.theme_amber_gold),
            768,
            null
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
            null,
            false,
            Integer.valueOf(R.string.theme_indigo_night),
            768,
            null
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
            null,
            false,
            Integer.valueOf(R.string.theme_lime_electric),
            768,
            null
    );

    // Cyan Ice
    public static final ThemeConfig cyanIce = new ThemeConfig(
            "",
            "",
            true,
            "",
            "",
            "",
            "",
            "",
            null,
            false,
            Integer.valueOf(R.string.theme_cyan_ice),
            768,
            null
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
            null,
            false,
            Integer.valueOf(R.string.theme_deep_purple),
            768,
            null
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
            null,
            false,
            Integer.valueOf(R.string.theme_pink_rose),
            768,
            null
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
            null,
            false,
            Integer.valueOf(R.string.theme_brown_earth),
            768,
            null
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
            null,
            false,
            Integer.valueOf(R.string.theme_blue_grey),
            768,
            null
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
            null,
            false,
            Integer.valueOf(R.string.theme_light_mode_name),
            768,
            null
    );

    /**
     * Get all available theme presets
     */
    public static List<ThemeConfig> getAllThemes() {
        return Hv.U(new ThemeConfig[]{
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
