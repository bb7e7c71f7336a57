package net.mcreator.abomination;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.level.ServerPlayer;
import standin.Console;
import standin.Host;

/** Test driver: starts the stand-in game once per test JVM, runs console lines and keeps the log they print. */
public class Game {
	private static final List<String> LOG = new ArrayList<>();

	static {
		PrintStream out = System.out;
		System.setOut(new PrintStream(new OutputStream() {
			private final ByteArrayOutputStream line = new ByteArrayOutputStream();

			@Override
			public void write(int b) {
				out.write(b);
				if (b != '\n') {
					line.write(b);
					return;
				}
				synchronized (LOG) {
					LOG.add(line.toString(StandardCharsets.UTF_8));
				}
				line.reset();
			}
		}, true, StandardCharsets.UTF_8));
		Host.start();
	}

	/** Runs each line at the console and returns the log lines they printed. */
	public static List<String> run(String... lines) {
		int from = LOG.size();
		for (String line : lines)
			Console.run(line);
		return new ArrayList<>(LOG.subList(from, LOG.size()));
	}

	/** A second player in the world, as a guest in the host's game; the caller discards it. */
	public static ServerPlayer guest(double x, double y, double z) {
		ServerPlayer guest = new ServerPlayer(Host.level, new GameProfile(UUID.randomUUID(), "Guest"));
		guest.m_7678_(x, y, z, 0, 0);
		Host.level.m_7967_(guest);
		return guest;
	}

	/** Everything logged since the game started. */
	public static List<String> log() {
		return new ArrayList<>(LOG);
	}

	/** The log lines of `lines` that start with the tag and contain every fragment. */
	public static List<String> find(List<String> lines, String tag, String... fragments) {
		List<String> found = new ArrayList<>();
		for (String l : lines)
			if (l.startsWith("[" + tag + "]") && List.of(fragments).stream().allMatch(l::contains))
				found.add(l);
		return found;
	}
}
