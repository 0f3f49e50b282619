/*
 * Renders an item tooltip on a throwaway screen and checks the draw calls recorded in
 * RenderSystem.drawLog. With the key in field_228046_af_ released, the card tooltip is drawn as
 * textures plus text; held, it is drawn as plain text with no texture blits. Also checks
 * UtilClient.countInSlot against the client player's inventory.
 */
package lorvalor.mctcg.events;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.item.ItemStack;

import org.junit.jupiter.api.Test;

import lorvalor.mctcg.*;
import lorvalor.mctcg.util.UtilClient;

class EventsClientTest extends ModTest {

    /** A card's tooltip becomes the card picture; sneaking keeps the plain tooltip. */
    @Test
    void cardPicture() {
        Screen screen = new Screen(null) {
            @Override
            public void func_230430_a_(MatrixStack m, int x, int y, float t) {
                func_230457_a_(m, new ItemStack(MCTCG.action_grit_love), x, y);
            }
        };
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_147108_a(screen);
        List<String> log = RenderSystem.drawLog;
        // The log is shared and accumulates, so it is cleared before each render to keep earlier
        // draws from matching.
        log.clear();
        screen.func_230430_a_(new MatrixStack(), 10, 10, 0);
        String tex = " mctcg:textures/cards/_";
        // An entry is the operation, the texture, then the numbers passed. Here the card
        // background is drawn at the mouse point 10, 10.
        assertTrue(log.contains("blit" + tex + "backgrounds.png 10 10 116 172 58 0 58 86 522 86"));
        assertTrue(log.stream().anyMatch(e -> e.startsWith("blit" + tex + "missing_texture.png ")));
        assertTrue(log.contains("text" + tex + "backgrounds.png Grit Love 24 15 0xFFFFFFFF"));
        assertTrue(log.stream().anyMatch(e -> e.contains(" Illustration by Kestrel Vane ")));
        assertTrue(log.stream().noneMatch(e -> e.contains("Action Card)")));
        log.clear();
        mc.field_71474_y.field_228046_af_.func_225593_a_(true);
        // The key is released in finally so a failing render cannot leave it held for later tests
        // that share the booted client.
        try {
            screen.func_230430_a_(new MatrixStack(), 10, 10, 0);
        } finally {
            mc.field_71474_y.field_228046_af_.func_225593_a_(false);
        }
        assertTrue(log.stream().anyMatch(e -> e.contains(" Grit Love (Common Action Card) ")));
        // Not a single blit: the plain tooltip draws text only.
        assertTrue(log.stream().noneMatch(e -> e.startsWith("blit")));
    }

    /** UtilClient.countInSlot gives the count in a slot of the client player. */
    @Test
    void slotCount() {
        Minecraft.func_71410_x().field_71439_g.field_71071_by.field_70462_a.set(4, new ItemStack(MCTCG.mctcg_coin, 7));
        // Slot 4 gives its stack count of 7, and the empty slot 5 gives 0.
        assertEquals(7, UtilClient.countInSlot(4));
        assertEquals(0, UtilClient.countInSlot(5));
    }
}
