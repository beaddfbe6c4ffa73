// Stands in for Minecraft's MutableText: the text as shown, then each coloured part with its colour.
package net.minecraft;

public class class_5250 implements class_2561 {
    private String shown;
    private String colours = "";

    class_5250(String text) {
        shown = text;
    }

    public class_5250 method_10862(class_2583 style) {
        if (style.color() != null) colours = String.format(" (%s in #%06X)", shown, style.color().rgb());
        return this;
    }

    public class_5250 method_10852(class_2561 sibling) {
        shown += ((class_5250) sibling).shown;
        colours += ((class_5250) sibling).colours;
        return this;
    }

    @Override
    public String toString() {
        return shown + colours;
    }
}
