// Stand-in of Minecraft (not the real library): Minecraft's goal selector, by priority; goals here claim no controls of each other.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoalSelector {
	private record Entry(int priority, Goal goal) {
	}

	private final List<Entry> goals = new ArrayList<>();
	private final Set<Goal> running = new HashSet<>();

	/** addGoal */
	public void m_25352_(int priority, Goal goal) {
		int i = 0;
		while (i < goals.size() && goals.get(i).priority() <= priority)
			i++;
		goals.add(i, new Entry(priority, goal));
	}

	/** One tick: running goals that may not continue stop, the others start if they can be used, then the running ones tick. */
	public void standinTick() {
		for (Entry e : goals)
			if (running.contains(e.goal()) && !e.goal().m_8045_()) {
				running.remove(e.goal());
				e.goal().m_8041_();
			}
		for (Entry e : goals)
			if (!running.contains(e.goal()) && e.goal().m_8036_()) {
				running.add(e.goal());
				e.goal().m_8056_();
			}
		for (Entry e : goals)
			if (running.contains(e.goal()))
				e.goal().m_8037_();
	}
}
