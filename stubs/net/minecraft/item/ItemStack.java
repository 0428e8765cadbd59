// Stand-in for Minecraft 1.12.2's ItemStack: its modifiers count in the main hand.
package net.minecraft.item;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.inventory.EntityEquipmentSlot;

public class ItemStack
{
	public static final ItemStack field_190927_a = new ItemStack();
	public final Multimap<String, AttributeModifier> modifiers = ArrayListMultimap.create();

	public Multimap<String, AttributeModifier> func_111283_C(EntityEquipmentSlot slot)
	{
		return this == field_190927_a || slot != EntityEquipmentSlot.MAINHAND ? ImmutableMultimap.<String, AttributeModifier>of() : modifiers;
	}
}
