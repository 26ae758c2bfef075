/*
 * Gives Java and Compose callers static access to coil image loading, two Material icons,
 * Compose's animation vector converters and a TextRange packer. Every image method ends in coil's
 * AsyncImage: the four names that take a placeholder all forward to display, and loadImage
 * forwards to displayImage, which always crops. The converter fields hold the library's converter
 * for each value type. The three pack names all return packRange's 64-bit value.
 */
package app.core

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import coil.compose.AsyncImage

/**
 * Statics merged under one name: coil's AsyncImage for the posters and logos, the search and clear
 * icons, the vector converters that key the default visibility thresholds, and packed text ranges.
 */
object AsyncImageView {
    /**
     * Each field holds the converter Compose animations use to turn that value type into an
     * animation vector and back.
     */
    @JvmField val INT: TwoWayConverter<Int, out AnimationVector> = Int.VectorConverter
    @JvmField val INT_SIZE: TwoWayConverter<IntSize, out AnimationVector> = IntSize.VectorConverter
    @JvmField val INT_OFFSET: TwoWayConverter<IntOffset, out AnimationVector> = IntOffset.VectorConverter
    @JvmField val FLOAT: TwoWayConverter<Float, out AnimationVector> = Float.VectorConverter
    @JvmField val RECT: TwoWayConverter<Rect, out AnimationVector> = Rect.VectorConverter
    @JvmField val SIZE: TwoWayConverter<Size, out AnimationVector> = Size.VectorConverter
    @JvmField val OFFSET: TwoWayConverter<Offset, out AnimationVector> = Offset.VectorConverter
    @JvmField val DP: TwoWayConverter<Dp, out AnimationVector> = Dp.VectorConverter
    @JvmField val DP_OFFSET: TwoWayConverter<DpOffset, out AnimationVector> = DpOffset.VectorConverter
    /**
     * Both read Float.VectorConverter, the same source as FLOAT.
     */
    @JvmField val floatConverter = Float.VectorConverter
    @JvmField val DEFAULT = Float.VectorConverter

    /** AsyncImage(model, contentDescription, modifier, placeholder, error, contentScale). */
    @Composable @JvmStatic
    fun display(model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Painter? = null,
                error: Painter?, contentScale: ContentScale) {
        // The placeholder painter shows while the model loads, and the error painter takes its
        // place if the request fails.
        AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier,
            placeholder = placeholder, error = error, contentScale = contentScale)
    }

    /**
     * Forwards every argument to display unchanged; placeholder still defaults to null, while
     * error has no default and must be passed.
     */
    @Composable @JvmStatic
    fun load(model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Painter? = null,
             error: Painter?, contentScale: ContentScale) =
        display(model, contentDescription, modifier, placeholder, error, contentScale)

    @Composable @JvmStatic
    fun displayImageWithPlaceholder(model: Any?, contentDescription: String?, modifier: Modifier,
                                    placeholder: Painter? = null, error: Painter?, contentScale: ContentScale) =
        display(model, contentDescription, modifier, placeholder, error, contentScale)

    @Composable @JvmStatic
    fun loadImageWithPlaceholders(model: Any?, contentDescription: String?, modifier: Modifier,
                                  placeholder: Painter? = null, error: Painter?, contentScale: ContentScale) =
        display(model, contentDescription, modifier, placeholder, error, contentScale)

    /** AsyncImage(model, contentDescription, modifier) cropped to its bounds. */
    @Composable @JvmStatic
    fun displayImage(model: Any?, contentDescription: String?, modifier: Modifier) {
        // Crop scales the image to cover the whole bounds, keeping its aspect ratio and cutting
        // off what overflows.
        AsyncImage(model = model, contentDescription = contentDescription, modifier = modifier,
            contentScale = ContentScale.Crop)
    }

    @Composable @JvmStatic
    fun loadImage(model: Any?, contentDescription: String?, modifier: Modifier) =
        displayImage(model, contentDescription, modifier)

    /**
     * Both search getters return the same filled Search vector.
     */
    @JvmStatic fun searchIcon(): ImageVector = Icons.Filled.Search
    @JvmStatic fun getSearchIcon(): ImageVector = Icons.Filled.Search
    @JvmStatic fun clearIcon(): ImageVector = Icons.Filled.Clear

    /** The packed value of TextRange(start, end). */
    @JvmStatic fun packRange(start: Int, end: Int): Long = TextRange(start, end).packedValue()
    @JvmStatic fun textRange(start: Int, end: Int): Long = packRange(start, end)
    @JvmStatic fun pack(start: Int, end: Int): Long = packRange(start, end)

    /**
     * Shifts start into the high 32 bits and masks end into the low 32, so a sign bit in end
     * cannot spill into start's half; packRange(2, 5) gives 0x0000000200000005.
     */
    private fun TextRange.packedValue(): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)
}
