// Stands in for Minecraft's ServerChunkManager.
package net.minecraft;

import java.util.*;

public class class_3215 {

    public final List<class_2743> sent = new ArrayList<>();

    public void method_18751(class_1297 entity, class_2743 packet) { sent.add(packet); }
}
