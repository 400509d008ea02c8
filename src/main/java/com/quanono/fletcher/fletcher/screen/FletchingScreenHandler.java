/*
 * Builds a seven-slot handler whose input slots take ingredients for arrows and whose result is
 * recomputed from them. prepareSlots builds the slot layout once, and each FletchingSlot it
 * creates registers itself in the shared static fletchingSlots list, which the screen also walks
 * to draw slot icons. method_24928 reads slots 0 to 5 and writes either an arrow stack or
 * field_8037 to slot 0 of field_22479, raising the invalidRecipe flag when the potion rule fails.
 * method_24923 then removes the consumed amount from every registered slot.
 */
package com.quanono.fletcher.fletcher.screen;

import com.quanono.fletcher.fletcher.ArrowItems;
import com.quanono.fletcher.fletcher.Fletcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_2246;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3914;
import net.minecraft.class_3915;
import net.minecraft.class_4861;
import net.minecraft.class_8047;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

public class FletchingScreenHandler extends class_4861 {
  /**
   * Synced flag where 1 marks a rejected potion combination and 0 clears it; hasInvalidRecipe
   * treats any value above 0 as set.
   */
  private final class_3915 invalidRecipe = class_3915.method_17403();
  /**
   * Shared by all handler instances and filled only while prepareSlots builds the layout, so it
   * ends up holding the six slots with ids 0 to 5.
   */
  public static final List<FletchingScreenHandler.FletchingSlot> fletchingSlots = new ArrayList<>();

  public static class FletchingSlot {
    private final int x;
    private final int y;
    private final int id;
    private final Predicate<class_1799> predicate;
    @Nullable
    private final class_2960 texture;

    @Nullable
    public class_2960 getTexture() {
      return texture;
    }

    public int getX() {
      return x;
    }

    public int getY() {
      return y;
    }

    public int getId() {
      return id;
    }

    /**
     * Adds itself to fletchingSlots as a side effect, so any slot created outside prepareSlots
     * would also reach every reader of that list.
     */
    public FletchingSlot(int id, int x, int y, Predicate<class_1799> predicate, @Nullable class_2960 texture) {
      this.id = id;
      this.x = x;
      this.y = y;
      this.predicate = predicate;
      this.texture = texture;
      FletchingScreenHandler.fletchingSlots.add(this);
    }

    /**
     * Returns the same builder so that prepareSlots can chain the calls.
     */
    public class_8047.class_8048 addToBuilder(class_8047.class_8048 builder) {
      builder.method_48374(id, x, y, predicate);
      return builder;
    }
  }

  public boolean hasInvalidRecipe() {
    return this.invalidRecipe.method_17407() > 0;
  }

  public FletchingScreenHandler(int syncId, class_1661 playerInventory) {
    this(syncId, playerInventory, class_3914.field_17304);
  }

  /**
   * The property is registered through method_17362 and starts at 0, so a new handler shows no
   * error.
   */
  public FletchingScreenHandler(int syncId, class_1661 playerInventory, class_3914 screenHandlerContext) {
    super(Fletcher.FLETCHING, syncId, playerInventory, screenHandlerContext, prepareSlots());
    method_17362(invalidRecipe).method_17404(0);
  }

  private static final Set<class_1792> hilts = Set.of(class_1802.field_8600, class_1802.field_8894, class_1802.field_49821);
  private static final Set<class_1792> tips = Set.of(class_1802.field_8145, class_1802.field_8675, class_1802.field_8397, class_1802.field_8601, class_1802.field_38746, class_1802.field_8634, class_1802.field_8777);
  private static class_8047 forgingSlotsManager = null;

  /**
   * Caches the built manager so the slots, and their entries in fletchingSlots, are created only
   * on the first call; later handlers reuse the same layout.
   */
  private static class_8047 prepareSlots() {
    if (forgingSlotsManager != null) {
      return forgingSlotsManager;
    } else {
      class_8047.class_8048 builder = class_8047.method_48364();

      builder = new FletchingSlot(0, 26, 17, itemStack -> {
        return tips.contains(itemStack.method_7909());
      }, null).addToBuilder(builder);

      builder = new FletchingSlot(1, 26, 35, itemStack -> {
        return hilts.contains(itemStack.method_7909());
      }, class_2960.method_60655("fletcher", "container/fletching/hilt")).addToBuilder(builder);

      // Three feather slots sit in a row at y 53, where indexes 2, 3 and 4 give x values of 26, 44
      // and 62.
      for (int index = 2; index < 5; index++) {
        builder = new FletchingSlot(index, 26 + (index - 2) * 18, 53, itemStack -> {
          return itemStack.method_7909().equals(class_1802.field_8153);
        }, class_2960.method_60655("fletcher", "container/fletching/feather")).addToBuilder(builder);
      }

      builder = new FletchingSlot(5, 62, 17, itemStack -> {
        return itemStack.method_7909().equals(class_1802.field_8436);
      }, class_2960.method_60655("fletcher", "container/fletching/potion")).addToBuilder(builder);
      // Slot 6 is added directly with no predicate and is not a FletchingSlot, so it never appears
      // in fletchingSlots.
      builder = builder.method_48373(6, 134, 35);

      forgingSlotsManager = builder.method_48372();
      return forgingSlotsManager;
    }
  }

  /**
   * Does nothing when method_7960 is true for the stack; otherwise it shrinks the stack by amount
   * and writes it back into the same slot.
   */
  private void decrementStack(int slotIndex, int amount) {
    class_1799 itemStack = this.field_22480.method_5438(slotIndex);
    if (!itemStack.method_7960()) {
      itemStack.method_7934(amount);
      this.field_22480.method_5447(slotIndex, itemStack);
    }

  }

  protected void method_24923(class_1657 playerEntity, class_1799 itemStack) {
    itemStack.method_7982(playerEntity.method_37908(), playerEntity, itemStack.method_7947());
    int amount = this.field_22480.method_5438(0).method_7947(); // Get the tip count(shaft amount) of arrows

    // Slots with a count of 0 are skipped, so an empty feather slot does not cap the amount, but
    // slot 0's count is used without this filter.
    for (int index = 1; index < 5; index++) { // Find the lowest stacksize in the slots
      int count = this.field_22480.method_5438(index).method_7947();
      if (count != 0) {
        amount = Math.min(amount, count);
      }
    }

    // Example: counts of 10, 8, 5, 0 and 12 in slots 0 to 4 give an amount of 5. Slots 0, 1, 2 and
    // 4 each lose 5, decrementStack skips the empty slot 3, and slot 5 loses only 1.
    for (FletchingSlot slot : fletchingSlots) {
      if (slot.getId() == 5) {
        decrementStack(5, 1);
      } else {
        decrementStack(slot.getId(), amount);
      }
    }
  }

  /**
   * True only for a state matching class_2246.field_16331.
   */
  protected boolean method_24925(class_2680 blockState) {
    return blockState.method_27852(class_2246.field_16331);
  }

  /**
   * The valid branch runs when slot 5 or slot 0 is empty, or when slot 0 holds field_8145; any
   * other tip paired with something in slot 5 sets the flag to 1.
   */
  public void method_24928() {
    // A potion may only be combined with a flint tip (tipped arrows)
    if (field_22480.method_5438(5).method_7960() || field_22480.method_5438(0).method_7960() || field_22480.method_5438(0).method_7909().equals(class_1802.field_8145)) {
      invalidRecipe.method_17404(0); // Remove the invalid recipe sign

      int amount = this.field_22480.method_5438(0).method_7947(); // Get the tip count(shaft amount) of arrows
      amount = Math.min(amount, this.field_22480.method_5438(1).method_7947());

      // Each non-empty feather slot caps the amount, and the number of such slots, from 1 to 3,
      // becomes the accuracy value.
      int feathers = 0; // Count the filled feather slots
      for (int index = 2; index < 5; index++) { // Find the lowest stacksize in the slots
        class_1799 stack = this.field_22480.method_5438(index);
        if (!stack.method_7960()) {
          amount = Math.min(amount, stack.method_7947());
          feathers++;
        }
      }

      // Example: tips 16, hilts 10 and feathers 4, empty, 7 give an amount of 4 and a feather
      // count of 2. With no feathers or a zero count, the result is cleared but the flag stays at
      // 0.
      if (amount == 0 || feathers == 0) {
        this.field_22479.method_5447(0, class_1799.field_8037);
        return;
      }

      ArrowItems.Tip tip = ArrowItems.getTip(field_22480.method_5438(0).method_7909());
      class_1844 potionContents = null;

      // Only a FLINT tip with a non-empty slot 5 becomes TIPPED, and the field_49651 component of
      // the slot 5 stack is copied onto the result.
      if (tip.equals(ArrowItems.Tip.FLINT)) {
        class_1799 potion = field_22480.method_5438(5);
        if (!potion.method_7960()) {
          tip = ArrowItems.Tip.TIPPED;
          potionContents = potion.method_57824(class_9334.field_49651);
        }
      }

      ArrowItems.Hilt hilt = ArrowItems.getHilt(field_22480.method_5438(1).method_7909());
      // Looks up the arrow item in ArrowItems.registeredArrows, first by hilt and then by tip.
      class_1792 arrow = ArrowItems.registeredArrows.get(hilt).get(tip);
      class_1799 itemStack = arrow.method_7854();
      itemStack.method_7939(amount);

      if (potionContents != null) {
        itemStack.method_57379(class_9334.field_49651, potionContents);
      }

      // In the earlier example the result is 4 arrows with an ARROW_ACCURACY of 2.
      itemStack.method_57379(Fletcher.ARROW_ACCURACY, feathers);
      this.field_22479.method_5447(0, itemStack);
    } else {
      this.invalidRecipe.method_17404(1);
      this.field_22479.method_5447(0, class_1799.field_8037); // Remove an existing arrow
    }
  }
}
