// Stands in for Minecraft's Screen.
package net.minecraft;

public interface class_437 {
}
