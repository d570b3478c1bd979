// Stand-in for Minecraft's MutableComponent, written for this project: see shared/HOST.md.
package net.minecraft;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String text;
    private final Object[] args;
    private boolean literal;
    private final List<class_2561> siblings = new ArrayList<>();
    public class_2583 style = class_2583.field_24360;

    class_5250(String text, Object[] args) {
        this.text = text;
        this.args = args == null ? new Object[0] : args;
    }

    class_5250 literal() {
        literal = true;
        return this;
    }

    public class_5250 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public class_5250 method_10862(class_2583 newStyle) {
        style = newStyle;
        return this;
    }

    @Override
    public String getString() {
        Object[] shown = Arrays.stream(args).map(a -> a instanceof class_2561 c ? c.getString() : a).toArray();
        // Uses String.format, unlike Minecraft, which parses only %s-style arguments and shows the
        // raw text when a pattern is bad.
        StringBuilder out = new StringBuilder(literal ? text : String.format(LANG.getOrDefault(text, text), shown));
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }
}
