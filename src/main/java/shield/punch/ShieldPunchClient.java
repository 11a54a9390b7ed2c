/*
 * Client entry point, limited to the client by @Environment, that logs start and completion
 * messages and registers a ClientPlayConnectionEvents.DISCONNECT listener during client
 * initialization.
 */
package shield.punch;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;

@Environment(EnvType.CLIENT)
public class ShieldPunchClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ShieldPunch.LOGGER.info("盾牌冲刺客户端初始化...");

        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {

        });

        ShieldPunch.LOGGER.info("盾牌冲刺客户端功能加载完成！");
    }
}
