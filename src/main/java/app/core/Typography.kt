/*
 * Copies the fifteen text styles of a material3 Typography into public fields once, at
 * construction, then exposes the same objects again under extra names. Because the values are read
 * only then, a Typography made before a theme change keeps the old styles until a new one is
 * built. Each alias holds the very TextStyle of its source field, not a modified copy.
 */
package app.core

import androidx.compose.ui.text.TextStyle

/**
 * MaterialTheme.typography as the callers read it: every style a public field, taken from the
 * material3 typography in force. The callers also read some styles under other names; each of
 * those holds the style named beside it.
 */
class Typography(type: androidx.compose.material3.Typography) {
    @JvmField val displayLarge: TextStyle = type.displayLarge
    @JvmField val displayMedium: TextStyle = type.displayMedium
    @JvmField val displaySmall: TextStyle = type.displaySmall
    @JvmField val headlineLarge: TextStyle = type.headlineLarge
    @JvmField val headlineMedium: TextStyle = type.headlineMedium
    @JvmField val headlineSmall: TextStyle = type.headlineSmall
    @JvmField val titleLarge: TextStyle = type.titleLarge
    @JvmField val titleMedium: TextStyle = type.titleMedium
    @JvmField val titleSmall: TextStyle = type.titleSmall
    @JvmField val bodyLarge: TextStyle = type.bodyLarge
    @JvmField val bodyMedium: TextStyle = type.bodyMedium
    @JvmField val bodySmall: TextStyle = type.bodySmall
    @JvmField val labelLarge: TextStyle = type.labelLarge
    @JvmField val labelMedium: TextStyle = type.labelMedium
    @JvmField val labelSmall: TextStyle = type.labelSmall

    // The other names; h, j, k, l, m, o follow the order of the material3 typography's fields.
    @JvmField val h: TextStyle = titleMedium
    /**
     * The aliases read the fields above rather than the material3 typography itself, so they rely
     * on those fields being initialized first, which declaration order provides.
     */
    @JvmField val j: TextStyle = bodyLarge
    @JvmField val k: TextStyle = bodyMedium
    @JvmField val l: TextStyle = bodySmall
    @JvmField val m: TextStyle = labelLarge
    /**
     * label and m both hold labelLarge.
     */
    @JvmField val label: TextStyle = labelLarge
    @JvmField val o: TextStyle = labelSmall
    /**
     * headlineStyle and headline share headlineSmall, while displayTitle takes headlineMedium
     * rather than a display style.
     */
    @JvmField val headlineStyle: TextStyle = headlineSmall
    @JvmField val headline: TextStyle = headlineSmall
    @JvmField val displayTitle: TextStyle = headlineMedium
    /**
     * compactHeadline, title, headingStyle and emphasisStyle all hold titleLarge.
     */
    @JvmField val compactHeadline: TextStyle = titleLarge
    @JvmField val sectionTitle: TextStyle = titleMedium
    @JvmField val title: TextStyle = titleLarge
    @JvmField val headingStyle: TextStyle = titleLarge
    @JvmField val emphasisStyle: TextStyle = titleLarge
    /**
     * regularStyle, titleStyle and headerStyle repeat titleMedium, as h and sectionTitle do.
     */
    @JvmField val regularStyle: TextStyle = titleMedium
    @JvmField val titleStyle: TextStyle = titleMedium
    @JvmField val headerStyle: TextStyle = titleMedium
    @JvmField val subtitle: TextStyle = titleSmall
    @JvmField val large: TextStyle = bodyLarge
    /**
     * Six names from body through style, plus k, share bodyMedium.
     */
    @JvmField val body: TextStyle = bodyMedium
    @JvmField val bodyStyle: TextStyle = bodyMedium
    @JvmField val bodyTextStyle: TextStyle = bodyMedium
    @JvmField val regular: TextStyle = bodyMedium
    @JvmField val textStyle: TextStyle = bodyMedium
    @JvmField val style: TextStyle = bodyMedium
    @JvmField val caption: TextStyle = bodySmall
    @JvmField val detailStyle: TextStyle = bodySmall
    @JvmField val timeStyle: TextStyle = bodySmall
    @JvmField val labelStyle: TextStyle = labelMedium
    @JvmField val compactDetailStyle: TextStyle = labelSmall
}
