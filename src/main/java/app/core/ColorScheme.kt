/*
 * A snapshot of a material3 colour scheme as public long fields, taken when the instance is built,
 * so later changes to that scheme are not seen. Each role comes from Color.value, a ULong, through
 * toLong, which keeps all 64 bits; a value above Long.MAX_VALUE turns negative here, and
 * Color(field.toULong()) gives back the same colour. The alias fields copy role fields already
 * set, so they depend on declaration order.
 */
package app.core

/**
 * MaterialTheme.colorScheme as the callers read it: every role a public long field (packed Color),
 * taken from the material3 scheme in force. The callers also read some roles under other names;
 * each of those holds the role named beside it.
 */
class ColorScheme(scheme: androidx.compose.material3.ColorScheme) {
    /**
     * Kotlin rejects an initializer that reads a property not yet set, so these role fields must
     * stay above every alias.
     */
    @JvmField val primary: Long = scheme.primary.value.toLong()
    @JvmField val onPrimary: Long = scheme.onPrimary.value.toLong()
    @JvmField val primaryContainer: Long = scheme.primaryContainer.value.toLong()
    @JvmField val onPrimaryContainer: Long = scheme.onPrimaryContainer.value.toLong()
    @JvmField val inversePrimary: Long = scheme.inversePrimary.value.toLong()
    @JvmField val secondary: Long = scheme.secondary.value.toLong()
    @JvmField val onSecondary: Long = scheme.onSecondary.value.toLong()
    @JvmField val secondaryContainer: Long = scheme.secondaryContainer.value.toLong()
    @JvmField val onSecondaryContainer: Long = scheme.onSecondaryContainer.value.toLong()
    @JvmField val tertiary: Long = scheme.tertiary.value.toLong()
    @JvmField val onTertiary: Long = scheme.onTertiary.value.toLong()
    @JvmField val tertiaryContainer: Long = scheme.tertiaryContainer.value.toLong()
    @JvmField val onTertiaryContainer: Long = scheme.onTertiaryContainer.value.toLong()
    @JvmField val background: Long = scheme.background.value.toLong()
    @JvmField val onBackground: Long = scheme.onBackground.value.toLong()
    @JvmField val surface: Long = scheme.surface.value.toLong()
    @JvmField val onSurface: Long = scheme.onSurface.value.toLong()
    @JvmField val surfaceVariant: Long = scheme.surfaceVariant.value.toLong()
    @JvmField val onSurfaceVariant: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val surfaceTint: Long = scheme.surfaceTint.value.toLong()
    @JvmField val inverseSurface: Long = scheme.inverseSurface.value.toLong()
    @JvmField val inverseOnSurface: Long = scheme.inverseOnSurface.value.toLong()
    @JvmField val error: Long = scheme.error.value.toLong()
    @JvmField val onError: Long = scheme.onError.value.toLong()
    @JvmField val errorContainer: Long = scheme.errorContainer.value.toLong()
    @JvmField val onErrorContainer: Long = scheme.onErrorContainer.value.toLong()
    @JvmField val outline: Long = scheme.outline.value.toLong()
    @JvmField val outlineVariant: Long = scheme.outlineVariant.value.toLong()
    @JvmField val scrim: Long = scheme.scrim.value.toLong()
    @JvmField val surfaceBright: Long = scheme.surfaceBright.value.toLong()
    @JvmField val surfaceDim: Long = scheme.surfaceDim.value.toLong()
    @JvmField val surfaceContainer: Long = scheme.surfaceContainer.value.toLong()
    @JvmField val surfaceContainerHigh: Long = scheme.surfaceContainerHigh.value.toLong()
    @JvmField val surfaceContainerHighest: Long = scheme.surfaceContainerHighest.value.toLong()
    @JvmField val surfaceContainerLow: Long = scheme.surfaceContainerLow.value.toLong()
    @JvmField val surfaceContainerLowest: Long = scheme.surfaceContainerLowest.value.toLong()

    // The other names, in the order of the material3 scheme's fields (a_3 = a, c, p, q, s, v, w, A).
    @JvmField val a_3: Long = primary
    @JvmField val c: Long = primaryContainer
    @JvmField val p: Long = surface
    @JvmField val q: Long = onSurface
    @JvmField val s: Long = onSurfaceVariant
    @JvmField val v: Long = inverseOnSurface
    @JvmField val w: Long = error
    @JvmField val A: Long = outline
    /**
     * accent, highlightColor and highlight all hold primary, as does a_3, so the four always
     * agree.
     */
    @JvmField val accent: Long = primary
    @JvmField val highlightColor: Long = primary
    @JvmField val highlight: Long = primary
    /**
     * onAccent is onPrimary, the scheme's colour for content drawn on primary.
     */
    @JvmField val onAccent: Long = onPrimary
    @JvmField val focusedContainer: Long = primaryContainer
    /**
     * backdrop, containerColor and surfaceColor hold surface, the same value as p.
     */
    @JvmField val backdrop: Long = surface
    @JvmField val containerColor: Long = surface
    @JvmField val surfaceColor: Long = surface
    /**
     * Five names from here hold onSurface, as q does.
     */
    @JvmField val plainColor: Long = onSurface
    @JvmField val textColor: Long = onSurface
    @JvmField val bodyText: Long = onSurface
    @JvmField val contentColor: Long = onSurface
    @JvmField val content: Long = onSurface
    /**
     * container is surfaceVariant while containerColor above is surface, so the two names give
     * different colours.
     */
    @JvmField val container: Long = surfaceVariant
    /**
     * Five names from here hold onSurfaceVariant, as s does.
     */
    @JvmField val mutedText: Long = onSurfaceVariant
    @JvmField val contentVariant: Long = onSurfaceVariant
    @JvmField val iconTint: Long = onSurfaceVariant
    @JvmField val secondaryTextColor: Long = onSurfaceVariant
    @JvmField val mutedTextColor: Long = onSurfaceVariant
    /**
     * errorText matches w; border below matches A, while dividerColor takes outlineVariant, a
     * separate role.
     */
    @JvmField val errorText: Long = error
    @JvmField val border: Long = outline
    @JvmField val dividerColor: Long = outlineVariant
}
