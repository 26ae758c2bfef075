package app.core;

/** Whether the code runs on an Android device's runtime, where raw memory access is not used. */
public final class PlatformCheck {
    private PlatformCheck() {
    }

    public static boolean isLimited() {
        return "Dalvik".equals(System.getProperty("java.vm.name"));
    }
}
