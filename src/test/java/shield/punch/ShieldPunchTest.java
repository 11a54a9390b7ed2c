/*
 * Drives the shield dash through the host: before each test the settings file is deleted, the
 * mod's entrypoints are rerun, and a zombie is placed three blocks along +x from a shield-holding
 * player at the origin. Checks compare the UseItemCallback result and the user's velocity, or what
 * the world recorded. Events are static, so listeners added by each load persist for the whole
 * run.
 */
package shield.punch;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;

import example.GameHost;
import me.shedaniel.autoconfig.AutoConfig.ConfigScreen;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.*;
import org.junit.jupiter.api.*;
import shield.punch.config.ShieldPunchConfig;

class ShieldPunchTest {

    private static final class_1268 MAIN = class_1268.field_5808;
    private final class_3218 world = new class_3218();
    private final class_1309 mob = new class_1309("Zombie", 3, 64, 0);
    private final class_1657 player = GameHost.player("Steve");

    @BeforeEach
    void load() throws Exception {
        // Without this, a file saved by an earlier test, such as one with dashCooldown 100, would
        // be loaded instead of the defaults.
        Files.deleteIfExists(GameHost.SETTINGS);
        GameHost.load();
        world.entities.add(mob);
    }

    private String use(class_1657 user, class_1937 in, class_1268 hand) {
        // Velocity is read after the call, giving strings such as "field_5812 (2.50, 0.00, 0.00)".
        return UseItemCallback.EVENT.invoker().interact(user, in, hand) + " " + user.velocity;
    }

    @Test
    void loadingRegistersListenersAndWritesDefaults() throws Exception {
        int listeners = ClientPlayConnectionEvents.DISCONNECT.listeners.size();
        GameHost.load();
        assertEquals(listeners + 1, ClientPlayConnectionEvents.DISCONNECT.listeners.size());
        assertTrue(Files.readString(GameHost.SETTINGS).contains("\"dashSpeed\": 2.5"));
    }

    @Test
    void dashPushesSlowsAndHurtsWhatIsInTheWayOnly() {
        class_1309 behind = new class_1309("Cow", -3, 64, 0);
        world.entities.add(behind);
        assertEquals("field_5812 (2.50, 0.00, 0.00)", use(player, world, MAIN));
        // The zombie is pushed to (3.00, 1.50, 0.00) and drops from 20 to 18 health, while the cow
        // at x -3, behind the player, keeps its 20.
        assertEquals("(3.00, 1.50, 0.00) 18.0", mob.velocity + " " + mob.health);
        assertEquals(List.of(new class_1293(class_1294.field_5909, 60, 1), new class_1293(class_1294.field_5916, 40, 0)), mob.effects);
        assertEquals(List.of(new class_2743(player), new class_2743(mob)), world.method_14178().sent);
        assertEquals("[field_14999] 40 20.0", world.sounds + " " + world.particles.size() + " " + behind.health);
    }

    @Test
    void noDashOnClientOffHandWithoutShieldOrInCooldown() {
        String still = "field_5811 (0.00, 0.00, 0.00)";
        assertEquals(still, use(player, new class_1937(true), MAIN));
        assertEquals(still, use(player, world, class_1268.field_5810));
        assertEquals(still, use(new class_1657("Alex", 0, 64, 0), world, MAIN));
        use(player, world, MAIN);
        // A dash repeated at once is refused: the result is field_5811, velocity stays at the
        // first dash's 2.50, and the zombie was hit only once, going from 20 to 18.
        assertEquals("field_5811 (2.50, 0.00, 0.00)", use(player, world, MAIN));
        assertEquals(18, mob.health);
    }

    @Test
    void settingsFileGovernsTheDash() throws Exception {
        Files.writeString(GameHost.SETTINGS, "{ dashSpeed: 4, damageAmount: 5, enableParticles: false, advanced: { hitMultipleTargets: false } }");
        GameHost.load();
        class_1309 pig = new class_1309("Pig", 4, 64, 0);
        world.entities.add(pig);
        assertEquals("field_5812 (4.00, 0.00, 0.00)", use(player, world, MAIN));
        // Speed 4 moves the player 4.00, damage 5 takes the zombie to 15, the pig at x 4 is spared
        // because hitMultipleTargets is off, and no particles spawn.
        assertEquals("15.0 20.0 []", mob.health + " " + pig.health + " " + world.particles);
    }

    @Test
    void modMenuScreenSavesTheSettingsFile() throws Exception {
        class_437 parent = new class_437() { };
        ConfigScreen screen = GameHost.configScreen(parent);
        assertSame(parent, screen.parent());
        ShieldPunchConfig.get().dashCooldown = 100;
        screen.save();
        assertTrue(Files.readString(GameHost.SETTINGS).contains("\"dashCooldown\": 100"));
    }
}
