// Stands in for Minecraft's BlockState: the block tags it carries.
package net.minecraft;

import java.util.Set;

public record class_2680(Set<String> tags) {
    public boolean method_26164(class_6862 tag) {
        return tags.contains(tag.id());
    }
}
