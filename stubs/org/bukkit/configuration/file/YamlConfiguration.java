// Stand-in for the Bukkit YAML configuration, handing the YAML to snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	Map<String, Object> root = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration cfg = new YamlConfiguration();
		try(FileReader r = new FileReader(file)) {
			Map<String, Object> m = new Yaml().load(r);
			if(m != null) {
				cfg.root = m;
			}
		} catch (IOException e) {
		}
		return cfg;
	}

	/**
	 * Ignores deep and gives only top-level keys, unlike Bukkit, where true adds nested paths.
	 */
	public Set<String> getKeys(boolean deep) {
		return root.keySet();
	}

	Object get(String path) {
		Object o = root;
		for(String key : path.split("\\.")) {
			o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
		}
		return o;
	}

	public String getString(String path) {
		Object o = get(path);
		return o == null ? null : o.toString();
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		if(get(path) instanceof List<?> l) {
			l.forEach(o -> list.add(String.valueOf(o)));
		}
		return list;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> m = root;
		String[] keys = path.split("\\.");
		for(int i = 0; i < keys.length - 1; i++) {
			m = (Map<String, Object>) m.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
		}
		// Stores a null value, where Bukkit removes the key.
		m.put(keys[keys.length - 1], value);
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try(FileWriter w = new FileWriter(file)) {
			new Yaml(options).dump(root, w);
		}
	}
}
