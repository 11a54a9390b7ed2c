// Stands in for Minecraft's ParticleTypes.
package net.minecraft;

public enum class_2398 {
    field_11227, field_11204, field_11236
}
