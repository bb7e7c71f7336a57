// Stand-in of Minecraft/Forge/GeckoLib (not the real library): the start command: load, then read console lines from standard input.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class Main {
	public static void main(String[] args) throws IOException {
		Host.start();
		Console.runAll(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
		System.out.flush();
		System.exit(0);
	}
}
