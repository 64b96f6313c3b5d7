// Stand-in for Forge's ForgeConfigSpec: boolean values with comments, read from a TOML file or written to it with their defaults.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {

	private final List<BooleanValue> values;

	private ForgeConfigSpec(List<BooleanValue> values) {
		this.values = values;
	}

	public void load(Path file) throws IOException {
		Files.createDirectories(file.getParent());
		try (CommentedFileConfig config = CommentedFileConfig.of(file, TomlFormat.instance())) {
			if (Files.exists(file)) {
				config.load();
			} else {
				for (BooleanValue value : values) {
					config.set(value.path, value.defaultValue);
					config.setComment(value.path, value.comment);
				}
				config.save();
			}
			for (BooleanValue value : values) {
				// Entries missing from an existing file fall back to their defaults without being
				// written back, unlike Forge, which corrects and saves the file.
				value.value = config.getOrElse(value.path, value.defaultValue);
			}
		}
	}

	public static class Builder {

		private final List<String> path = new ArrayList<>();
		private final List<BooleanValue> values = new ArrayList<>();
		private String comment;

		public Builder push(String name) {
			path.add(name);
			return this;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public BooleanValue define(String name, boolean defaultValue) {
			List<String> valuePath = new ArrayList<>(path);
			valuePath.add(name);
			BooleanValue value = new BooleanValue(valuePath, defaultValue, comment);
			comment = null;
			values.add(value);
			return value;
		}

		public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
			T object = consumer.apply(this);
			return Pair.of(object, new ForgeConfigSpec(values));
		}
	}

	public static class BooleanValue {

		private final List<String> path;
		private final boolean defaultValue;
		private final String comment;
		private boolean value;

		private BooleanValue(List<String> path, boolean defaultValue, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
			this.value = defaultValue;
		}

		public Boolean get() {
			return value;
		}
	}
}
