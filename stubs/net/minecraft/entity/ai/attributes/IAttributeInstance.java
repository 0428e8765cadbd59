// Stand-in for Minecraft 1.12.2's IAttributeInstance.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class IAttributeInstance
{
	public final List<AttributeModifier> modifiers = new ArrayList<AttributeModifier>();

	public Collection<AttributeModifier> func_111130_a(int operation)
	{
		return modifiers.stream().filter(m -> m.operation == operation).collect(Collectors.toList());
	}
}
