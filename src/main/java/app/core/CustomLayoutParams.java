/*
 * Margin layout params that also carry an int state, which starts at 0. Only the copy constructor
 * from another CustomLayoutParams carries state over. The other constructors leave it 0.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class CustomLayoutParams extends ViewGroup.MarginLayoutParams {
    public int state = 0;

    public CustomLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public CustomLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomLayoutParams(CustomLayoutParams customLayoutParams) {
        // The cast selects the MarginLayoutParams copy constructor, so margins are copied as well
        // as width and height.
        super((ViewGroup.MarginLayoutParams) customLayoutParams);
        this.state = customLayoutParams.state;
    }

    public CustomLayoutParams(int width, int height) {
        super(width, height);
    }
}
