// Plays the host: Fabric Loader, Mod Menu and the game.
package example;

import java.nio.file.*;
import java.util.*;

import blue.endless.jankson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;
import me.shedaniel.autoconfig.AutoConfig.ConfigScreen;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.*;
import shield.punch.config.ShieldPunchConfig;

public class GameHost {

    public static final Path SETTINGS = Path.of("config/shield-punch.json5");

    public static <T> List<T> entrypoints(String key, Class<T> type) throws Exception {
        List<T> found = new ArrayList<>();
        for (JsonElement name : Jankson.builder().build().load(GameHost.class.getResourceAsStream("/fabric.mod.json")).recursiveGet(JsonArray.class, "entrypoints." + key)) {
            // Only classes with a no-argument constructor are accepted, unlike Fabric Loader,
            // which also allows static fields or methods as entrypoints.
            found.add(type.cast(Class.forName(((JsonPrimitive) name).asString()).getDeclaredConstructor().newInstance()));
        }
        return found;
    }

    public static void load() throws Exception {
        // Reruns every main and client entrypoint on each call, unlike Fabric Loader, which
        // initializes once per launch and runs client entrypoints only on a client.
        entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    public static ConfigScreen configScreen(class_437 parent) throws Exception {
        return (ConfigScreen) entrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(parent);
    }

    public static class_1657 player(String name) {
        class_1657 player = new class_1657(name, 0, 64, 0);
        player.look = new class_243(0.6, -0.8, 0);
        player.mainHand = new class_1799(class_1802.field_8255);
        return player;
    }

    public static void main(String[] args) throws Exception {
        load();
        System.out.println(SETTINGS.toAbsolutePath());
        List<class_1309> mobs = List.of(new class_1309("Zombie", 3, 64, 0),
            new class_1309("Skeleton", 4, 64, 0.5), new class_1309("Cow behind", -3, 64, 0));
        class_1657 steve = player("Steve");
        dash(mobs, steve);
        dash(mobs, steve);
        ConfigScreen screen = configScreen(new class_437() { });
        ((ShieldPunchConfig) screen.holder().getConfig()).damageAmount = 5;
        screen.save();
        System.out.println(Files.readAllLines(SETTINGS).stream().filter(line -> line.contains("damageAmount")).toList());
        dash(mobs, player("Alex"));
    }

    private static void dash(List<class_1309> mobs, class_1657 player) {
        class_3218 world = new class_3218();
        world.entities.addAll(mobs);
        System.out.println(player + " " + UseItemCallback.EVENT.invoker().interact(player, world, class_1268.field_5808) + " " + player.velocity);
        mobs.forEach(mob -> System.out.println("  " + mob + " " + mob.velocity + " " + mob.health + " " + mob.effects));
        System.out.println("  " + world.method_14178().sent + " " + world.sounds + " particles: " + world.particles.size());
    }
}
