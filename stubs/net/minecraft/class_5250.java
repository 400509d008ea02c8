// Stand-in for Minecraft 1.21.3's MutableText: a literal or a translation key, its siblings and a colour.
package net.minecraft;

import com.google.gson.Gson;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class class_5250 implements class_2561 {
    private static Map<String, String> translations;
    private final String literal, key;
    private final List<class_2561> siblings = new ArrayList<>();
    public Integer color;

    class_5250(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public class_5250 method_10852(class_2561 sibling) {
        siblings.add(sibling);
        return this;
    }

    public class_5250 method_54663(int color) {
        this.color = color;
        return this;
    }

    public String getString() {
        // Keys are looked up in en_us files only, where the game uses the client's chosen
        // language.
        StringBuilder text = new StringBuilder(literal != null ? literal : translations().getOrDefault(key, key));
        siblings.forEach(s -> text.append(s.getString()));
        return text.toString();
    }

    /** Every assets/<namespace>/lang/en_us.json on the class path. */
    @SuppressWarnings("unchecked")
    private static synchronized Map<String, String> translations() {
        if (translations != null) return translations;
        translations = new HashMap<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("assets"))) {
                URI uri = url.toURI();
                try { FileSystems.newFileSystem(uri, Map.of()); } catch (Exception alreadyOpen) {}
                try (Stream<Path> namespaces = Files.list(Path.of(uri))) {
                    for (Path lang : namespaces.map(n -> n.resolve("lang/en_us.json")).filter(Files::exists).toList()) {
                        try (Reader reader = Files.newBufferedReader(lang)) {
                            translations.putAll(new Gson().fromJson(reader, Map.class));
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return translations;
    }
}
