package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * The pieces of DiffUtil's Myers diff that ListDiffKt runs inline (DiffUtil keeps them private).
 */
public final class ListDiffParts {
	/**
	 * Sorts diagonals by their start in the old list.
	 */
	public static final Comparator<Diagonal> DIAGONAL_ORDER = (o1, o2) -> o1.a - o2.a;

	private ListDiffParts() {
	}

	/**
	 * Range still to be searched: old items a..b, new items c..d (ends exclusive).
	 */
	public static final class Range {
		public int a;
		public int b;
		public int c;
		public int d;

		public Range() {
		}

		public Range(int oldSize, int newSize) {
			this.b = oldSize;
			this.d = newSize;
		}
	}

	/**
	 * Middle snake from (a, b) to (c, d); e is set when the backward pass found it.
	 */
	public static final class Snake {
		public int a;
		public int b;
		public int c;
		public int d;
		public boolean e;
	}

	/**
	 * Run of c matching items starting at old position a and new position b.
	 */
	public static final class Diagonal {
		public final int a;
		public final int b;
		public final int c;

		public Diagonal(int x, int y, int size) {
			this.a = x;
			this.b = y;
			this.c = size;
		}
	}

	/**
	 * Move side waiting for its partner: a is its position in its own list, b its distance from the list end,
	 * c whether it is the removal.
	 */
	public static final class PostponedUpdate {
		public final int a;
		public int b;
		public final boolean c;

		public PostponedUpdate(int posInOwnerList, int currentPos, boolean removal) {
			this.a = posInOwnerList;
			this.b = currentPos;
			this.c = removal;
		}
	}

	/**
	 * Diff result: b and c hold the old and new item statuses, (partner position << 4) | flag with flag
	 * 1 not changed, 2 changed, 4 moved and changed, 8 moved and not changed; e and f are the list sizes.
	 * The diagonals get a sentinel at (0, 0) and one at the list ends.
	 */
	public static final class Result {
		private final List<Diagonal> a;
		public final int[] b;
		public final int[] c;
		private final DiffUtil.Callback d;
		public final int e;
		public final int f;

		public Result(DiffUtil.Callback callback, List<Diagonal> diagonals, int[] oldItemStatuses, int[] newItemStatuses) {
			this.a = diagonals;
			this.b = oldItemStatuses;
			this.c = newItemStatuses;
			Arrays.fill(b, 0);
			Arrays.fill(c, 0);
			this.d = callback;
			this.e = callback.getOldListSize();
			this.f = callback.getNewListSize();
			Diagonal first = a.isEmpty() ? null : a.get(0);
			if (first == null || first.a != 0 || first.b != 0) {
				a.add(0, new Diagonal(0, 0, 0));
			}
			a.add(new Diagonal(e, f, 0));
			for (Diagonal diagonal : a) {
				for (int i = 0; i < diagonal.c; i++) {
					int flag = d.areContentsTheSame(diagonal.a + i, diagonal.b + i) ? 1 : 2;
					b[diagonal.a + i] = ((diagonal.b + i) << 4) | flag;
					c[diagonal.b + i] = ((diagonal.a + i) << 4) | flag;
				}
			}
			// Old items left unmatched between the diagonals look for a moved partner among the
			// unmatched new items.
			int oldPos = 0;
			for (Diagonal diagonal : a) {
				for (; oldPos < diagonal.a; oldPos++) {
					if (b[oldPos] == 0) {
						findMove(oldPos);
					}
				}
				oldPos = diagonal.a + diagonal.c;
			}
		}

		private void findMove(int oldPos) {
			int newPos = 0;
			for (Diagonal diagonal : a) {
				for (; newPos < diagonal.b; newPos++) {
					if (c[newPos] == 0 && d.areItemsTheSame(oldPos, newPos)) {
						int flag = d.areContentsTheSame(oldPos, newPos) ? 8 : 4;
						b[oldPos] = (newPos << 4) | flag;
						c[newPos] = (oldPos << 4) | flag;
						return;
					}
				}
				newPos = diagonal.b + diagonal.c;
			}
		}

		/**
		 * Takes out the waiting update for pos on the given side, if any, and shifts the ones after it.
		 */
		public static PostponedUpdate postponedUpdate(Collection<PostponedUpdate> postponedUpdates, int pos, boolean removal) {
			PostponedUpdate found = null;
			Iterator<PostponedUpdate> it = postponedUpdates.iterator();
			while (it.hasNext()) {
				PostponedUpdate update = it.next();
				if (update.a == pos && update.c == removal) {
					found = update;
					it.remove();
					break;
				}
			}
			while (it.hasNext()) {
				PostponedUpdate update = it.next();
				update.b += removal ? -1 : 1;
			}
			return found;
		}
	}
}
