// Stand-in of Forge (not the real library): Forge's config spec, read from a TOML file with night-config.
package net.minecraftforge.common;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.electronwill.nightconfig.core.file.FileConfig;

import standin.Log;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private boolean loaded;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	public boolean isLoaded() {
		return loaded;
	}

	/** Reads the file; a missing file or key keeps the default, a value is converted to the default's type. */
	public void standinLoad(Path file) {
		// A missing file is never created and nothing is written back, where Forge writes defaults
		// and corrected values to the file.
		boolean exists = Files.isRegularFile(file);
		if (exists) {
			try (FileConfig cfg = FileConfig.of(file)) {
				cfg.load();
				for (ConfigValue<?> v : values) {
					Object raw = cfg.get(v.path);
					if (raw != null)
						v.read(raw);
				}
			}
		}
		loaded = true;
		Log.log("config", file.toString().replace('\\', '/') + (exists ? " read" : " missing, defaults kept"));
	}

	public static class Builder {
		private final List<String> current = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();

		public Builder push(String path) {
			current.add(path);
			return this;
		}

		public Builder pop() {
			current.remove(current.size() - 1);
			return this;
		}

		public Builder comment(String comment) {
			// Dropped; Forge writes comments into the file.
			return this;
		}

		public <T> ConfigValue<T> define(String path, T defaultValue) {
			List<String> full = new ArrayList<>(current);
			full.add(path);
			ConfigValue<T> v = new ConfigValue<>(full, defaultValue);
			values.add(v);
			return v;
		}

		public ForgeConfigSpec build() {
			ForgeConfigSpec spec = new ForgeConfigSpec(List.copyOf(values));
			values.forEach(v -> v.spec = spec);
			return spec;
		}
	}

	public static class ConfigValue<T> implements Supplier<T> {
		private final List<String> path;
		private final T defaultValue;
		private ForgeConfigSpec spec;
		private T value;
		private boolean set;

		ConfigValue(List<String> path, T defaultValue) {
			this.path = path;
			this.defaultValue = defaultValue;
		}

		@Override
		public T get() {
			if (!set && (spec == null || !spec.loaded))
				throw new IllegalStateException("Cannot get config value before config is loaded.");
			return set ? value : defaultValue;
		}

		public void set(T value) {
			this.value = value;
			this.set = true;
		}

		@SuppressWarnings("unchecked")
		private void read(Object raw) {
			Object v = null;
			// Any number narrows to the default's type (2.7 for an Integer gives 2); Forge resets
			// a mistyped value to the default.
			if (defaultValue instanceof Double && raw instanceof Number n)
				v = n.doubleValue();
			else if (defaultValue instanceof Integer && raw instanceof Number n)
				v = n.intValue();
			else if (defaultValue instanceof Long && raw instanceof Number n)
				v = n.longValue();
			else if (defaultValue instanceof Float && raw instanceof Number n)
				v = n.floatValue();
			else if (defaultValue instanceof Boolean && raw instanceof Boolean)
				v = raw;
			else if (defaultValue instanceof String)
				v = raw.toString();
			if (v != null)
				set((T) v);
			else
				Log.log("config", String.join(".", path) + ": " + raw + " is not a " + defaultValue.getClass().getSimpleName() + ", default kept");
		}
	}
}
