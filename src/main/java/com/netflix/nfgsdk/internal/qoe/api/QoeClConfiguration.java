/*
 * Immutable holder for six QoE sampling percentages, with value equality and hashing over all six.
 */
package com.netflix.nfgsdk.internal.qoe.api;

/**
 * Sample percentages for QoE metric tracking.
 */
public final class QoeClConfiguration {
    /**
     * Sample percentage for battery tracking.
     */
    private final int batterySamplePercent;
    /**
     * Sample percentage for CPU tracking.
     */
    private final int cpuSamplePercent;
    /**
     * Sample percentage for FPS tracking.
     */
    private final int fpsSamplePercent;
    /**
     * Sample percentage for memory tracking.
     */
    private final int memorySamplePercent;
    /**
     * Sample percentage for navigation level tracking.
     */
    private final int navigationSamplePercent;
    /**
     * Sample percentage for network performance tracking.
     */
    private final int networkSamplePercent;
    /**
     * Arguments map in order to battery, CPU, FPS, memory, navigation and network. No range check
     * is made, so a value such as 150 or -5 is stored and returned unchanged.
     */
    public QoeClConfiguration(int batteryTrackingSamplePercentage, int cpuTrackingSamplePercentage, int fpsPerfTrackingSamplePercentage, int memoryTrackingSamplePercentage, int navigationLevelTrackingSamplePercentage, int networkPerfTrackingSamplePercentage) {
        this.batterySamplePercent = batteryTrackingSamplePercentage;
        this.cpuSamplePercent = cpuTrackingSamplePercentage;
        this.fpsSamplePercent = fpsPerfTrackingSamplePercentage;
        this.memorySamplePercent = memoryTrackingSamplePercentage;
        this.navigationSamplePercent = navigationLevelTrackingSamplePercentage;
        this.networkSamplePercent = networkPerfTrackingSamplePercentage;
    }

    /**
     * Each accessor returns the value exactly as it was passed to the constructor.
     */
    public final int batteryTrackingSamplePercentage() {
        return this.batterySamplePercent;
    }

    public final int cpuTrackingSamplePercentage() {
        return this.cpuSamplePercent;
    }

    public final int fpsPerfTrackingSamplePercentage() {
        return this.fpsSamplePercent;
    }

    public final int memoryTrackingSamplePercentage() {
        return this.memorySamplePercent;
    }

    public final int navigationLevelTrackingSamplePercentage() {
        return this.navigationSamplePercent;
    }

    public final int networkPerfTrackingSamplePercentage() {
        return this.networkSamplePercent;
    }

    /**
     * Two instances are equal only when all six percentages match. A null or an object of another
     * type gives false, and the first differing field ends the comparison.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object instanceof QoeClConfiguration) {
                QoeClConfiguration other = (QoeClConfiguration)object;
                if (this.batterySamplePercent != other.batterySamplePercent) {
                    return false;
                }

                if (this.cpuSamplePercent != other.cpuSamplePercent) {
                    return false;
                }

                if (this.fpsSamplePercent != other.fpsSamplePercent) {
                    return false;
                }

                if (this.memorySamplePercent != other.memorySamplePercent) {
                    return false;
                }

                if (this.navigationSamplePercent != other.navigationSamplePercent) {
                    return false;
                }

                if (this.networkSamplePercent != other.networkSamplePercent) {
                    return false;
                }
            } else {
                return false;
            }

            return true;
        }
    }

    /**
     * Folds the fields in their declared order with multiplier 31, and Integer.hashCode returns
     * the int itself. Example: with all six set to 1, the running result goes 1, 32, 993, 30784,
     * 954305, 29583456. Large values wrap around in int arithmetic, and since equals compares the
     * same six fields, equal instances always hash alike.
     */
    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.batterySamplePercent);
        result = 31 * result + Integer.hashCode(this.cpuSamplePercent);
        result = 31 * result + Integer.hashCode(this.fpsSamplePercent);
        result = 31 * result + Integer.hashCode(this.memorySamplePercent);
        result = 31 * result + Integer.hashCode(this.navigationSamplePercent);
        result = 31 * result + Integer.hashCode(this.networkSamplePercent);
        return result;
    }

    /**
     * Labels use the constructor parameter names rather than the field names, for example
     * "batteryTrackingSamplePercentage=10".
     */
    @Override
    public final String toString() {
        return "QoeClConfiguration(batteryTrackingSamplePercentage=" + this.batterySamplePercent + ", cpuTrackingSamplePercentage=" + this.cpuSamplePercent + ", fpsPerfTrackingSamplePercentage=" + this.fpsSamplePercent + ", memoryTrackingSamplePercentage=" + this.memorySamplePercent + ", navigationLevelTrackingSamplePercentage=" + this.navigationSamplePercent + ", networkPerfTrackingSamplePercentage=" + this.networkSamplePercent + ')';
    }
}
