/*
 * Holds the tunable values that AutoConfig saves under the name shield-punch and builds its
 * settings screen from. ShieldPunch reads them through get() on every dash, and the nested
 * AdvancedSettings holds finer options, shown collapsed in the screen.
 */
package shield.punch.config;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "shield-punch")
public class ShieldPunchConfig implements ConfigData {

    /**
     * canDash multiplies this by 50 to get milliseconds, so the 20–300 range spans 1000–15000 ms
     * and the default gives 2000 ms.
     */
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 20, max = 300)
    public int dashCooldown = 40;

    /**
     * Sets the length of the scanned segment ahead of the player, not of the movement itself,
     * which dashSpeed scales.
     */
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 1, max = 10)
    public double dashDistance = 6.0;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 1, max = 5)
    public double dashSpeed = 2.5;

    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 1, max = 10)
    public double knockbackStrength = 3.0;

    /**
     * Passed to the entity damage call for each hit class_1309; the bound allows 0.
     */
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 0, max = 20)
    public int damageAmount = 2;

    @ConfigEntry.Gui.Tooltip
    public boolean enableParticles = true;

    @ConfigEntry.Gui.Tooltip
    public boolean enableSounds = true;

    @ConfigEntry.Gui.Tooltip
    public boolean enableStatusEffects = true;

    @ConfigEntry.Gui.CollapsibleObject(startExpanded = false)
    public AdvancedSettings advanced = new AdvancedSettings();

    public static class AdvancedSettings {

        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.BoundedDiscrete(min = 0, max = 2)
        public double knockbackVerticalMultiplier = 0.5;

        @ConfigEntry.Gui.Tooltip
        public boolean hitMultipleTargets = true;

        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.BoundedDiscrete(min = 1, max = 5)
        public double hitboxExpansion = 1.0;

        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.BoundedDiscrete(min = 1, max = 100)
        public int particleCount = 20;

        /**
         * These durations for the two status effects applied in performDashCollision are used only
         * while enableStatusEffects is on.
         */
        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.BoundedDiscrete(min = 40, max = 300)
        public int slowEffectDuration = 60;

        @ConfigEntry.Gui.Tooltip
        @ConfigEntry.BoundedDiscrete(min = 20, max = 200)
        public int nauseaEffectDuration = 40;
    }

    /**
     * Looks up the registered holder on each call, so it depends on AutoConfig.register having
     * already run in ShieldPunch.onInitialize.
     */
    public static ShieldPunchConfig get() {
        return AutoConfig.getConfigHolder(ShieldPunchConfig.class).getConfig();
    }
}
