package app.core;

/** The scroll consumer of phones and tablets: ScrollConsumer's default, which takes only what passes maxOffset. */
public final class PhoneLocals implements ScrollConsumer {
    public static final PhoneLocals INSTANCE = new PhoneLocals();

    private PhoneLocals() {
    }
}
