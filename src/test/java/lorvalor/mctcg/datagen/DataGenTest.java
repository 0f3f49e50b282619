/*
 * Runs DataGen.main on the real resource tree. It checks that a card model file was rewritten
 * (newer modification time) with byte-identical content, that the card tag file is unchanged, and
 * that the expected rarity line was printed. Standard output is captured during the run and
 * restored in a finally block, so a failing run cannot leave it redirected.
 */
package lorvalor.mctcg.datagen;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.junit.jupiter.api.Test;

import lorvalor.mctcg.ModTest;

class DataGenTest extends ModTest {

    /** DataGen rewrites the card models and tags unchanged and prints rarity counts. */
    @Test
    void regenerates() throws Exception {
        Path model = Paths.get("src/main/resources/assets/mctcg/models/item/action_grit_love.json");
        Path tags = Paths.get("src/main/resources/data/mctcg/tags/items/card.json");
        byte[] modelBytes = Files.readAllBytes(model), tagBytes = Files.readAllBytes(tags);
        long time = Files.getLastModifiedTime(model).toMillis();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream old = System.out;
        System.setOut(new PrintStream(out, true));
        try {
            DataGen.main(new String[0]);
        } finally {
            System.setOut(old);
        }
        assertTrue(Files.getLastModifiedTime(model).toMillis() > time);
        assertArrayEquals(modelBytes, Files.readAllBytes(model));
        assertArrayEquals(tagBytes, Files.readAllBytes(tags));
        // The captured output must contain this line exactly as printed.
        assertTrue(out.toString().contains("(-10,-10) rarities:[100000, 0, 0, 0, 0, 0, 0, 0, 0]"));
    }
}
