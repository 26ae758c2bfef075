package app.core;

import app.core.Ll0;
import app.core.Nl0;
import app.core.aG;
import app.core.oK0;

public final class BufferPicker extends Nl0 {
    public final int kind;

    public BufferPicker(int kind) {
        this.kind = kind;
        super();
    }

    /**
     * Every input gives Ll0.e whatever the kind.
     */
    @Override
    public final Ll0 a(oK0 input) {
        switch (this.kind) {
            case 0:
                return Ll0.e;
            default:
                return Ll0.e;
        }
    }

    @Override
    public final String toString() {
        // Kind only changes the text: 0 uses the class's simple name, others a fixed label.
        switch (this.kind) {
            case 0:
                return new aG(BufferPicker.class.getSimpleName()).toString();
            default:
                return "BUFFER_PICKER";
        }
    }
}
