/*
 * Picks one WeightedCandidate from a list. Candidates are skipped while their id is in the
 * recently used id map or their priority is in the recently used key map, until the stored
 * elapsedRealtime expiry passes. The remaining candidates are sorted, and the leading ones that
 * share the first priority compete in a random draw weighted by weight. The pick is cached under
 * the list of (id, weight) pairs, so the same leading group gets the same candidate on later
 * calls.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public final class WeightedPairPicker {
    /**
     * The keys are ArrayLists of Pairs, compared by content. Two calls whose leading groups have
     * the same ids and weights in the same order share one entry.
     */
    public final HashMap pickCache;
    public final Random random;
    /**
     * Maps a candidate id to its expiry time in elapsedRealtime milliseconds.
     */
    public final HashMap recentlyUsedIds;
    /**
     * Maps a candidate priority value to its expiry time in elapsedRealtime milliseconds.
     */
    public final HashMap recentlyUsedKeys;

    public WeightedPairPicker() {
        Random jniRandom = new Random();
        this.pickCache = new HashMap();
        this.random = jniRandom;
        this.recentlyUsedIds = new HashMap();
        this.recentlyUsedKeys = new HashMap();
    }

    // Drops every entry whose expiry time has been reached.
    public static void removeExpired(long elapsedRealtime, HashMap hashMap) {
        // Keys are collected first and removed afterwards, because removing while iterating
        // entrySet would throw ConcurrentModificationException.
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            if (((Long) entry.getValue()).longValue() <= elapsedRealtime) {
                arrayList.add(entry.getKey());
            }
        }
        for (int i = 0; i < arrayList.size(); i++) {
            hashMap.remove(arrayList.get(i));
        }
    }

    public final ArrayList filterAvailable(List list) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        HashMap hashMap = this.recentlyUsedIds;
        // Purging happens before filtering, so an id whose expiry has just been reached is
        // available again in this same call.
        removeExpired(elapsedRealtime, hashMap);
        HashMap hashMap2 = this.recentlyUsedKeys;
        removeExpired(elapsedRealtime, hashMap2);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            WeightedCandidate candidate = (WeightedCandidate) list.get(i);
            // For example, with ids {7} blocked and priorities {2} blocked, a candidate (id 7,
            // priority 1) and a candidate (id 9, priority 2) are both filtered out.
            if (!hashMap.containsKey(candidate.id) && !hashMap2.containsKey(candidate.priority)) {
                arrayList.add(candidate);
            }
        }
        return arrayList;
    }

    public final WeightedCandidate selectWeighted(List<WeightedCandidate> list) {
        ArrayList available = filterAvailable(list);
        // With none available, getFirst returns the null default. With one, that candidate is
        // returned without a draw and without caching.
        if (available.size() < 2) {
            return (WeightedCandidate) IterableUtils.getFirst(available, null);
        }
        // The scan below treats only adjacent candidates of equal priority as one group, so it
        // relies on this sort.
        Collections.sort(available, new CandidateComparator(0));
        // The (id, weight) pairs of all candidates sharing the first priority key the cached pick.
        ArrayList arrayKey = new ArrayList();
        // Collects the leading run of candidates that share the first priority, stopping at the
        // first one that differs.
        int i = ((WeightedCandidate) available.get(0)).priority;
        int i2 = 0;
        boolean priorityChanged = false;
        while (true) {
            if (i2 >= available.size()) {
                break;
            }
            WeightedCandidate candidate = (WeightedCandidate) available.get(i2);
            if (i != candidate.priority) {
                priorityChanged = true;
                break;
            }
            arrayKey.add(new Pair(candidate.id, Integer.valueOf(candidate.weight)));
            i2++;
        }
        // When another priority follows a single leading candidate, that candidate wins outright
        // and nothing is cached. If every candidate shares one priority, the group has at least
        // two entries and goes to the draw.
        if (priorityChanged && arrayKey.size() == 1) {
            return (WeightedCandidate) available.get(0);
        }
        HashMap map = this.pickCache;
        WeightedCandidate cached = (WeightedCandidate) map.get(arrayKey);
        if (cached != null) {
            return cached;
        }
        List list2 = available.subList(0, arrayKey.size());
        int totalWeight = 0;
        for (int i3 = 0; i3 < list2.size(); i3++) {
            totalWeight += ((WeightedCandidate) list2.get(i3)).weight;
        }
        // nextInt needs a positive bound, so a total weight of 0 or less throws
        // IllegalArgumentException. For example, weights 1 and 3 give a total of 4 and a target
        // from 0 to 3.
        int target = this.random.nextInt(totalWeight);
        int i4 = 0;
        WeightedCandidate picked = null;
        boolean found = false;
        for (int i5 = 0; i5 < list2.size(); i5++) {
            picked = (WeightedCandidate) list2.get(i5);
            i4 += picked.weight;
            // Continuing the example, target 0 falls below the running sum 1 and picks the first
            // candidate, while targets 1 to 3 fall below 4 and pick the second, which is 3 times
            // in 4.
            if (target < i4) {
                found = true;
                break;
            }
        }
        // If no running sum exceeds the target, the last candidate of the group is chosen, so
        // picked always holds a candidate.
        if (!found) {
            picked = (WeightedCandidate) IterableUtils.getLast(list2);
        }
        // Caching the pick makes later calls with the same group return it again without a new
        // draw.
        map.put(arrayKey, picked);
        return picked;
    }
}
