package app.core;

import android.graphics.Matrix;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;

/**
 * Shared static helpers. splitTitleAndYear parts a catalogue title such as "Heat (1995)" or
 * "Heat - 1995" into the title and its year.
 */
public class BundleReaders {
    private static final Pattern TITLE_YEAR = Pattern.compile("^(.*?)[\\s\\-_.]*[(\\[]?((?:19|20)\\d{2})[)\\]]?\\s*$");

    // The year is null when the title does not end in one; a title that is only a year stays whole.
    public static Pair<String, String> splitTitleAndYear(String query) {
        String text = query.trim();
        Matcher matcher = TITLE_YEAR.matcher(text);
        if (matcher.matches() && !matcher.group(1).isBlank()) {
            return new Pair<>(matcher.group(1).trim(), matcher.group(2));
        }
        return new Pair<>(text, null);
    }

    // Copies an android.graphics.Matrix (3x3) into a 4x4 column-major matrix, z left as identity.
    public static void copyMatrix(Matrix source, float[] target) {
        float[] v = new float[9];
        source.getValues(v);
        target[0] = v[Matrix.MSCALE_X];
        target[1] = v[Matrix.MSKEW_Y];
        target[2] = 0f;
        target[3] = v[Matrix.MPERSP_0];
        target[4] = v[Matrix.MSKEW_X];
        target[5] = v[Matrix.MSCALE_Y];
        target[6] = 0f;
        target[7] = v[Matrix.MPERSP_1];
        target[8] = 0f;
        target[9] = 0f;
        target[10] = 1f;
        target[11] = 0f;
        target[12] = v[Matrix.MTRANS_X];
        target[13] = v[Matrix.MTRANS_Y];
        target[14] = 0f;
        target[15] = v[Matrix.MPERSP_2];
    }
}
