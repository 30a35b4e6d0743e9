/*
 * Drives the piggybank end to end against the stubbed game: the mod loads once for the whole
 * class, then each test works on a fresh level. JUnit creates a new instance for each test, so
 * level, player and position are new every time, while the registered block and the config file
 * are shared by all tests. place runs before each test and the helpers act on that piggybank.
 */
package com.nornetra.wildsadditions.piggybanks;

import static com.nornetra.wildsadditions.RegistryHandler.*;
import static net.minecraft.world.item.Items.*;
import static org.junit.jupiter.api.Assertions.*;

import com.nornetra.wildsadditions.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Rotation;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;

class WildsAdditionsTest {
    /**
     * Several tests rewrite this file, so a test that depends on a setting writes the values it
     * needs first.
     */
    static final Path CONFIG = Path.of("config/wildsadditions-common.toml");
    static String writtenOnLoad;
    final Level level = new Level();
    final BlockPos pos = new BlockPos(0, 64, 0);
    final ServerPlayer player = new ServerPlayer(level, 1, 64, 0);
    final PiggybankBlock block = (PiggybankBlock) PIGGYBANK.get();

    @BeforeAll
    static void load() throws Exception {
        // Deleting the file first makes the mod load write a fresh file holding every default.
        Files.deleteIfExists(CONFIG);
        ModLoader.load(WildsAdditions.class.getName());
        writtenOnLoad = Files.readString(CONFIG);
    }

    @BeforeEach
    void place() { level.setBlock(pos, block.m_5573_(new BlockPlaceContext(Direction.NORTH))); }

    PiggybankMenu open() {
        block.m_6227_(level.getBlockState(pos), level, pos, player, InteractionHand.MAIN_HAND, null);
        return (PiggybankMenu) player.containerMenu;
    }

    PiggybankBlockEntity entity() { return (PiggybankBlockEntity) level.m_7702_(pos); }

    void breakIt() { block.onDestroyedByPlayer(level.getBlockState(pos), level, pos, player, true, null); }

    /**
     * Menu index 0 is the deposit slot, 1 and 2 are the withdraw slots, and 3 to 38 hold the
     * player inventory, with inventory slot 0 at 30 and slot 8 at 38.
     */
    int count(PiggybankMenu menu, int slot) { return menu.f_38839_.get(slot).m_7993_().m_41613_(); }

    @Test
    void loads() {
        // Three written keys give three separators and so four pieces.
        assertEquals(4, writtenOnLoad.split(" = ").length);
        assertEquals("[piggybank][warped_fruit, piggybank][warping, long_warping, longer_warping][piggybank][piggybank]", ("" + ForgeRegistries.BLOCKS.getKeys() + ForgeRegistries.ITEMS.getKeys()
                + ForgeRegistries.POTIONS.getKeys() + ForgeRegistries.BLOCK_ENTITY_TYPES.getKeys() + ForgeRegistries.MENU_TYPES.getKeys()).replace("wildsadditions:", ""));
        assertNotNull(MenuScreens.screens.get(PB_MENU.get()));
    }

    @Test
    void configIsWrittenFollowedAndCorrected() throws Exception {
        Files.delete(CONFIG);
        ConfigManager.loadConfig(CONFIG.toString());
        assertTrue(Files.readString(CONFIG).contains("#Days between interest payments\ndaysPerCompound = 1"));
        assertEquals(List.of(10, 0.05), List.of(block.getMaxInterest(), block.getInterestRate()));
        Files.writeString(CONFIG, "maxInterestPerDay = 3\ninterestRatePerDay = 5.0\n");
        // The cap of 3 is picked up from the edited file without another loadConfig call, while
        // the out-of-range 5.0 falls back to the default 0.05.
        assertEquals(List.of(3, 0.05), List.of(block.getMaxInterest(), block.getInterestRate()));
        assertTrue(Files.readString(CONFIG).contains("interestRatePerDay = 0.05"));
    }

    @Test
    void brewsInEveryBottle() {
        Potion[] chain = {Potions.f_43602_, WARPING_POTION.get(), WARPING_POTION_LONG.get(), WARPING_POTION_LONGER.get()};
        Item[] reagents = {WARPED_FRUIT.get(), f_42451_, f_42153_};
        for (Item bottle : new Item[]{f_42589_, f_42736_, f_42739_}) for (int i = 0; i < 3; i++) {
            ItemStack out = brew(bottle, chain[i], reagents[i]);
            assertEquals(List.of(bottle, chain[i + 1]), List.of(out.m_41720_(), out.potion));
            // A reagent from another step must yield nothing: (i + 2) % 3 picks reagent 2 for step
            // 0, reagent 0 for step 1 and reagent 1 for step 2.
            assertTrue(brew(bottle, chain[i], reagents[(i + 2) % 3]).isEmpty());
        }
    }

    static ItemStack brew(Item bottle, Potion potion, Item reagent) {
        return BrewingRecipeRegistry.getOutput(PotionUtils.m_43549_(new ItemStack(bottle), potion), new ItemStack(reagent));
    }

    @Test
    void placesAndTurns() {
        var east = block.m_5573_(new BlockPlaceContext(Direction.EAST));
        // Rotation.values() runs NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90, so an
        // east-facing block must turn to south, west and then north.
        assertEquals(List.of(PiggybankBlock.ESHAPE, PiggybankBlock.SSHAPE, PiggybankBlock.WSHAPE, PiggybankBlock.NSHAPE),
                Arrays.stream(Rotation.values()).map(turn -> block.m_5940_(block.rotate(east, level, pos, turn), level, pos, null)).toList());
    }

    @Test
    void opensAndDrawsTheScreen() {
        open().f_38839_.get(0).m_5852_(new ItemStack(f_42616_, 9));
        var graphics = new GuiGraphics();
        MenuScreens.screen.render(graphics, 0, 0, 0);
        assertNotSame(player.containerMenu, MenuScreens.screen.f_97732_);
        assertEquals("[wildsadditions:textures/gui/containers/piggy_bank.png, block.wildsadditions.piggybank, menu.wildsadditions.piggybanks.savings 9, "
                + "menu.wildsadditions.piggybanks.interest 0, container.inventory]", graphics.drawn.toString());
    }

    @Test
    void keepsSavingsAndLastDay() {
        entity().depositAmount(100);
        entity().checkAndCollectInterest(3);
        var tag = new CompoundTag();
        entity().m_183515_(tag);
        var loaded = new PiggybankBlockEntity(pos, level.getBlockState(pos));
        loaded.m_142466_(tag);
        // This is one day after the saved day 3, so the savings grow only if the tag carried both
        // the savings and that day.
        loaded.checkAndCollectInterest(4);
        assertTrue(loaded.getSavings() > 100);
    }

    @Test
    void breakingDropsTheSavings() {
        entity().depositAmount(23);
        breakIt();
        assertNull(level.m_7702_(pos));
        assertSame(f_42616_, level.drops.get(0).m_41720_());
        assertEquals(23, level.drops.get(0).m_41613_());
        place();
        entity().depositAmount(4);
        // Removal without a player must drop the savings too, as the second entry in drops.
        level.removeBlock(pos);
        assertEquals(4, level.drops.get(1).m_41613_());
    }

    @Test
    void deposits() {
        PiggybankMenu menu = open();
        var deposit = menu.f_38839_.get(0);
        // Depositing 5 of f_42616_ and then 2 of f_42110_ gives savings of 23, so each f_42110_
        // counts as 9; slot 1 then shows 23 / 9 = 2 and slot 2 shows 23.
        deposit.m_5852_(new ItemStack(f_42616_, 5));
        deposit.m_5852_(new ItemStack(f_42110_, 2));
        assertEquals(List.of(2, 23), List.of(count(menu, 1), count(menu, 2)));
        assertEquals(List.of(SoundEvents.f_12233_, SoundEvents.f_12233_), level.sounds);
        assertFalse(deposit.m_5857_(new ItemStack(f_42451_)));
        // Inventory slot 0 sits at menu index 30, so shift-clicking index 30 deposits all 7 and
        // brings savings from 23 to 30.
        player.inventory.m_6836_(0, new ItemStack(f_42616_, 7));
        menu.m_7648_(player, 30);
        assertEquals(List.of(30, 0), List.of(entity().getSavings(), count(menu, 30)));
    }

    @Test
    void withdraws() {
        PiggybankMenu menu = open();
        menu.f_38839_.get(0).m_5852_(new ItemStack(f_42616_, 50));
        assertEquals(5, menu.f_38839_.get(2).m_6201_(5).m_41613_());
        // After 5 were taken from 50, taking one from slot 1 removes 9 more, leaving 36; slot 1
        // then shows 36 / 9 = 4.
        menu.f_38839_.get(1).m_6201_(1);
        assertEquals(List.of(36, 4, 36), List.of(entity().getSavings(), count(menu, 1), count(menu, 2)));
        for (int i = 0; i < 36; i++) player.inventory.m_6836_(i, new ItemStack(f_42616_, i == 8 ? 60 : 64));
        // Only inventory slot 8 has room, for 4, so index 38 reaches 64 and savings fall from 36
        // to 32.
        menu.m_7648_(player, 2);
        assertEquals(List.of(64, 32, 32), List.of(count(menu, 38), entity().getSavings(), count(menu, 2)));
    }

    @Test
    void compoundsUpToTheCap() throws Exception {
        for (int cap : new int[]{100, 5}) {
            Files.writeString(CONFIG, "daysPerCompound = 2\nmaxInterestPerDay = " + cap + "\ninterestRatePerDay = 0.1\n");
            level.dayTime = 48000;
            open();
            entity().depositAmount(100 - entity().getSavings());
            // Day 6 is 4 days after day 2, which is two payments of 10 percent: uncapped, 100
            // becomes 110 and then 121, while a cap of 5 gives 105 and then 110.
            level.dayTime = 48000 * 3;
            open();
            assertEquals(cap == 100 ? 121 : 110, entity().getSavings());
        }
    }

    @Test
    void staysValidNearAStandingPiggybank() {
        PiggybankMenu menu = open();
        assertTrue(menu.m_6875_(player));
        player.x = 9;
        // At x = 9 the squared distance from the block centre is 72.25 + 0.25 + 0.25 = 72.75,
        // which is over 64.
        assertFalse(menu.m_6875_(player));
        player.x = 1;
        breakIt();
        assertFalse(menu.m_6875_(player));
    }
}
