// Stands in for Cloth Config's @ConfigEntry annotations.
package me.shedaniel.autoconfig.annotation;

/**
 * These nested annotations lack the runtime retention Cloth Config gives them.
 */
public @interface ConfigEntry {

    @interface BoundedDiscrete { long min(); long max(); }

    @interface Gui {

        @interface Tooltip { }

        @interface CollapsibleObject { boolean startExpanded(); }
    }
}
