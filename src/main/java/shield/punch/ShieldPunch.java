/*
 * Turns a use of one specific held item into a dash. The callback registered in onInitialize sends
 * matching uses to performShieldDash. That method checks canDash, moves the player along the
 * flattened look vector and calls performDashCollision to push, affect and damage entities in a
 * box ahead. It then optionally plays a sound and spawns particles through createDashParticles.
 * All tuning is read from ShieldPunchConfig.get() on each call, so config edits apply from the
 * next use. The static playerCooldown map, keyed by player UUID, is shared by every player and
 * written only after a dash succeeds.
 */
package shield.punch;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2743;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import shield.punch.config.ShieldPunchConfig;

public class ShieldPunch implements ModInitializer {

    public static final String MOD_ID = "shield-punch";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    
    /**
     * Holds the time of each player's last successful dash in System.currentTimeMillis()
     * milliseconds; canDash reads it and performShieldDash writes it.
     */
    private static final Map<UUID, Long> playerCooldown = new HashMap<>();

    @Override
    public void onInitialize() {
        LOGGER.info("盾牌冲刺模组初始化中...");
        
        // Must run before any ShieldPunchConfig.get() call, since get() looks up the holder that
        // this registration creates.
        AutoConfig.register(ShieldPunchConfig.class, JanksonConfigSerializer::new);
        
        UseItemCallback.EVENT.register((player, world, hand) -> {
            // Proceeds only when world.method_8608() is false and the hand is
            // class_1268.field_5808; every other use returns class_1269.field_5811.
            if (!world.method_8608() && hand == class_1268.field_5808) {
                if (player.method_6047().method_7909() == class_1802.field_8255) {
                    return performShieldDash(player, world);
                }
            }
            return class_1269.field_5811;
        });
        
        LOGGER.info("盾牌冲刺模组加载完成！");
    }

    /**
     * Returns class_1269.field_5812 when a dash happens and class_1269.field_5811 when canDash
     * refuses it, and the callback hands either result straight back.
     */
    private class_1269 performShieldDash(class_1657 player, class_1937 world) {
        if (!canDash(player)) {
            return class_1269.field_5811;
        }

        ShieldPunchConfig config = ShieldPunchConfig.get();

        class_243 lookDirection = player.method_5720();

        // Zeroing y before method_1029 keeps the dash level whatever the pitch: a look vector of
        // (0.6, -0.8, 0) becomes (0.6, 0, 0) before it is scaled by dashSpeed.
        class_243 horizontalDirection = new class_243(
            lookDirection.field_1352,
            0,
            lookDirection.field_1350
        ).method_1029();

        class_243 dashVelocity = horizontalDirection.method_1021(config.dashSpeed);
        // Only x and z are passed, with 0 for y, so this step adds no vertical component.
        player.method_5762(dashVelocity.field_1352, 0, dashVelocity.field_1350);
        player.field_6037 = true;

        if (world instanceof class_3218 serverWorld) {
            serverWorld.method_14178().method_18751(player, new class_2743(player));
        }

        // The collision scan uses the unflattened lookDirection, so looking up or down tilts the
        // scanned segment even though the player's own movement stays horizontal.
        performDashCollision(player, world, lookDirection, config.dashDistance);

        // The time is stamped only after a dash goes through, so refused attempts do not restart
        // the cooldown.
        playerCooldown.put(player.method_5667(), System.currentTimeMillis());

        if (config.enableSounds) {
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                class_3417.field_14999, class_3419.field_15248,
                1.0f, 0.8f);
        }

        if (config.enableParticles && world instanceof class_3218 serverWorld) {
            createDashParticles(serverWorld, player.method_33571(), lookDirection);
        }

        LOGGER.info("玩家 {} 执行了盾牌冲刺！", player.method_5477().getString());
        return class_1269.field_5812;
    }

    /**
     * Refuses while fewer than dashCooldown * 50 ms have passed since the stored time; with the
     * default 40 that is 2000 ms, so a use 1500 ms after the last dash returns false. A player
     * with no entry skips the timing check, and the held-item check is repeated so the method
     * stands on its own.
     */
    private boolean canDash(class_1657 player) {
        UUID playerId = player.method_5667();
        ShieldPunchConfig config = ShieldPunchConfig.get();

        if (playerCooldown.containsKey(playerId)) {
            if (System.currentTimeMillis() - playerCooldown.get(playerId) < config.dashCooldown * 50) {
                return false;
            }
        }

        return player.method_6047().method_7909() == class_1802.field_8255;
    }

    private void performDashCollision(class_1657 player, class_1937 world, class_243 direction, double distance) {
        ShieldPunchConfig config = ShieldPunchConfig.get();

        class_243 startPos = player.method_33571();
        // endPos lies distance along direction from startPos, and the box spanned by the two
        // points is then grown by hitboxExpansion.
        class_243 endPos = startPos.method_1019(direction.method_1021(distance));

        class_238 scanBox = new class_238(startPos, endPos).method_1014(config.advanced.hitboxExpansion);

        List<class_1297> hitEntities = world.method_8333(player, scanBox,
                entity -> entity.method_5805() && entity.method_5732() && entity.method_5829().method_994(scanBox));

        // With hitMultipleTargets off, only the first entity in list order is kept; the isEmpty
        // check stops subList(0, 1) from throwing on an empty list.
        if (!config.advanced.hitMultipleTargets && !hitEntities.isEmpty()) {
            hitEntities = hitEntities.subList(0, 1);
        }

        for (class_1297 entity : hitEntities) {
            class_243 entityPos = new class_243(entity.method_23317(), entity.method_23318(), entity.method_23321());
            class_243 playerPos = new class_243(player.method_23317(), player.method_23318(), player.method_23321());
            // The direction runs from the player's position to the entity's, so each target is
            // pushed away from the dasher.
            class_243 knockbackDirection = entityPos.method_1020(playerPos).method_1029();

            class_243 knockbackVelocity = knockbackDirection.method_1021(config.knockbackStrength);

            // The vertical velocity ignores the direction's y and is knockbackStrength *
            // knockbackVerticalMultiplier instead, which gives 3.0 * 0.5 = 1.5 with the defaults.
            entity.method_5762(
                knockbackVelocity.field_1352,
                config.knockbackStrength * config.advanced.knockbackVerticalMultiplier,
                knockbackVelocity.field_1350
            );
            entity.field_6037 = true;

            // The amplifiers are fixed at 1 and 0; only the durations come from config.
            if (entity instanceof class_1309 living && config.enableStatusEffects) {
                living.method_6092(new class_1293(class_1294.field_5909,
                    config.advanced.slowEffectDuration, 1));
                living.method_6092(new class_1293(class_1294.field_5916,
                    config.advanced.nauseaEffectDuration, 0));
            }

            // Damage needs both a class_1309 target and a class_3218 world, because method_64397
            // takes the server world; damageAmount may be 0.
            if (entity instanceof class_1309 && world instanceof class_3218 serverWorld) {
                entity.method_64397(serverWorld, world.method_48963().method_48802(player), config.damageAmount);
            }

            if (world instanceof class_3218 serverWorld) {
                serverWorld.method_14178().method_18751(entity, new class_2743(entity));
            }
        }
    }

    private void createDashParticles(class_3218 world, class_243 position, class_243 direction) {
        ShieldPunchConfig config = ShieldPunchConfig.get();
        // Particles are placed i * 0.3 times direction from the start; with particleCount 20 the
        // last one sits at 5.7, and the second particle type appears on even i, which is 10 times.
        for (int i = 0; i < config.advanced.particleCount; i++) {
            class_243 particlePos = position.method_1019(direction.method_1021(i * 0.3));

            world.method_65096(class_2398.field_11227,
                particlePos.field_1352, particlePos.field_1351, particlePos.field_1350,
                1, 0.1, 0.1, 0.1, 0.1);

            if (i % 2 == 0) {
                world.method_65096(class_2398.field_11204,
                    particlePos.field_1352, particlePos.field_1351, particlePos.field_1350,
                    1, 0, -0.1, 0, 0.05);
            }
        }

        // A fixed burst of 10 particles surrounds the point 3 times direction ahead. Each particle
        // is offset up to ±0.75 per axis and given one tenth of its offset as speed.
        class_243 endPos = position.method_1019(direction.method_1021(3));
        for (int i = 0; i < 10; i++) {
            class_243 offset = new class_243(
                (Math.random() - 0.5) * 1.5,
                (Math.random() - 0.5) * 1.5,
                (Math.random() - 0.5) * 1.5
            );
            world.method_65096(class_2398.field_11236,
                endPos.field_1352 + offset.field_1352, endPos.field_1351 + offset.field_1351, endPos.field_1350 + offset.field_1350,
                1, offset.field_1352 * 0.1, offset.field_1351 * 0.1, offset.field_1350 * 0.1, 0.02);
        }
    }
}
