/*
 * Immutable device description holding architecture, model, core count, memory, disk space,
 * simulator flag, state, manufacturer and model class, with value equality, a hash over every
 * field and a readable text dump.
 */
package app.core;

public final class DeviceInfo2 extends DeviceReport {

    public final int arch;
    public final String model;
    public final int cores;
    public final long ram;
    public final long diskSpace;
    public final boolean simulator;
    public final int state;
    public final String manufacturer;
    public final String modelClass;

    public DeviceInfo2(int arch, String model, int cores, long ram, long diskSpace, boolean simulator, int state, String manufacturer, String modelClass) {
        this.arch = arch;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Arch is compared first as a cheap rejection; the other object is cast to DeviceInfo2,
        // strings are compared with equals, and numbers and the flag are compared with ==.
        if (obj instanceof DeviceReport) {
            DeviceReport other = (DeviceReport) obj;
            int otherArch = ((DeviceInfo2) other).arch;
            if (this.arch == otherArch) {
                DeviceInfo2 other2 = (DeviceInfo2) other;
                return this.model.equals(other2.model) && this.cores == other2.cores && this.ram == other2.ram && this.diskSpace == other2.diskSpace && this.simulator == other2.simulator && this.state == other2.state && this.manufacturer.equals(other2.manufacturer) && this.modelClass.equals(other2.modelClass);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step XORs one field into the running value and multiplies by 1000003; longs fold
        // their high half into the low half, so a ram of 4294967296 contributes 1, and booleans
        // contribute 1231 or 1237 as Boolean.hashCode does.
        return ((((((((((((((((this.arch ^ 1000003) * 1000003) ^ this.model.hashCode()) * 1000003) ^ this.cores) * 1000003) ^ ((int) (this.ram ^ (this.ram >>> 32)))) * 1000003) ^ ((int) (this.diskSpace ^ (this.diskSpace >>> 32)))) * 1000003) ^ (this.simulator ? 1231 : 1237)) * 1000003) ^ this.state) * 1000003) ^ this.manufacturer.hashCode()) * 1000003) ^ this.modelClass.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Device{arch=").append(this.arch).append(", model=").append(this.model).append(", cores=").append(this.cores).append(", ram=").append(this.ram).append(", diskSpace=").append(this.diskSpace).append(", simulator=").append(this.simulator).append(", state=").append(this.state).append(", manufacturer=").append(this.manufacturer).append(", modelClass=");
        // StringBuilders.appendTail receives the builder, the last field and the closing brace to
        // finish the text.
        return StringBuilders.appendTail(sb, this.modelClass, "}");
    }
}
