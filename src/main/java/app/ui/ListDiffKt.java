/*
 * Diffs two lists and replays the result onto a RecyclerView adapter as insert, remove, move and
 * change notifications. A ListDiffCallback supplies id matches to a middle-snake search that
 * splits the list pair into ranges and collects matching diagonals. The diagonals are sorted and
 * turned into per-item statuses by ListDiffParts.Result. The statuses are then walked from the end
 * of both lists back to the start, with notifications sent through a batching callback. The
 * forward and backward arrays are shared by every range search and then passed to Result.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.BatchingListUpdateCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListDiffKt {
	public static final <T> void diffAndDispatch(RecyclerView.Adapter<?> adapter, List<? extends T> oldList, List<? extends T> newList, Function1<? super T, String> idSelector) {
		Intrinsics.checkNotNullParameter(adapter, "<this>");
		Intrinsics.checkNotNullParameter(oldList, "oldList");
		Intrinsics.checkNotNullParameter(newList, "newList");
		Intrinsics.checkNotNullParameter(idSelector, "idCb");

		ListDiffCallback<T> diffCallback = new ListDiffCallback<>(oldList, newList, idSelector);

		// Myers diff: every range is split at its middle snake until no range is left.
		int oldSize = diffCallback.getOldListSize();
		int newSize = diffCallback.getNewListSize();
		// ranges is a stack of unsolved sub-ranges taken from its end; diagonals gathers every
		// matched run found.
		ArrayList diagonals = new ArrayList<>();
		ArrayList ranges = new ArrayList<>();
		ranges.add(new ListDiffParts.Range(oldSize, newSize));
		// Rounding the total up to even and adding one gives an odd width that holds diagonals
		// -D..D; for 3 old and 4 new items max is 9 and offset 4.
		int max = (oldSize + newSize + 1) / 2 * 2 + 1;
		int[] forward = new int[max];
		int offset = max / 2;
		int[] backward = new int[max];
		// Ranges that produce no snake are kept here and reused as the left halves of later splits
		// instead of allocating new ones.
		ArrayList recycledRanges = new ArrayList<>();
		while (!ranges.isEmpty()) {
			ListDiffParts.Range range = (ListDiffParts.Range) ranges.remove(ranges.size() - 1);
			int oldEnd = range.oldListEnd;
			int oldStart = range.oldListStart;
			int oldLength = oldEnd - oldStart;
			ListDiffParts.Snake snake;
			search:
			{
				// A range empty on either side has no common items; it yields no snake and is left
				// for Result to read as plain inserts or removals.
				if (oldLength >= 1) {
					int newLength = range.newListEnd - range.newListStart;
					if (newLength >= 1) {
						// maxD bounds the search rounds at half the combined length rounded up,
						// for example 4 for lengths 3 and 4.
						int maxD = (newLength + oldLength + 1) / 2;
						// Seeding diagonal 1 makes the d = 0 step start at the range's top-left
						// corner forward and at its bottom-right corner backward.
						forward[1 + offset] = oldStart;
						backward[1 + offset] = oldEnd;
						for (int d = 0; d < maxD; d++) {
							// An odd length difference means the paths can first overlap during a
							// forward pass, an even one during a backward pass; lengths 3 and 4
							// give delta -1, so forward.
							boolean checkInForward = Math.abs(range.oldListEnd - range.oldListStart - (range.newListEnd - range.newListStart)) % 2 == 1;
							int delta = range.oldListEnd - range.oldListStart - (range.newListEnd - range.newListStart);
							int minK = -d;
							int k = minK;
							while (true) {
								if (k > d) {
									snake = null;
									break;
								}
								int startX;
								int x;
								// Extend from diagonal k+1 by moving down (same x) or from k-1 by
								// moving right (x+1), whichever reached further; k = -d can only
								// come from k+1 and k = d only from k-1.
								if (k != minK && (k == d || forward[k + 1 + offset] <= forward[k - 1 + offset])) {
									startX = forward[k - 1 + offset];
									x = startX + 1;
								} else {
									startX = forward[k + 1 + offset];
									x = startX;
								}
								// Position on diagonal k satisfies (x - oldStart) - (y - newStart)
								// = k, so y follows from x.
								int y = x - range.oldListStart + range.newListStart - k;
								// startY marks the point before the single step so the snake
								// includes that step.
								int startY = d != 0 && x == startX ? y - 1 : y;
								// Slide diagonally while ids match; the loop body is empty because
								// the header advances both indices.
								for (; x < range.oldListEnd && y < range.newListEnd && diffCallback.areItemsTheSame(x, y); x++, y++) {
								}
								forward[k + offset] = x;
								if (checkInForward) {
									int backwardK = delta - k;
									// Overlap counts only on diagonals searched in the previous
									// backward round and only if that path already reached this x
									// or further back.
									if (backwardK >= minK + 1 && backwardK <= d - 1 && backward[backwardK + offset] <= x) {
										snake = new ListDiffParts.Snake();
										snake.startX = startX;
										snake.startY = startY;
										snake.endX = x;
										snake.endY = y;
										snake.reverse = false;
										break;
									}
								}
								k += 2;
							}
							if (snake != null) {
								break search;
							}
							boolean checkInBackward = delta % 2 == 0;
							k = minK;
							while (true) {
								if (k > d) {
									snake = null;
									break;
								}
								int startX;
								int x;
								// The backward pass mirrors the forward one, moving toward the
								// range start so x decreases.
								if (k != minK && (k == d || backward[k + 1 + offset] >= backward[k - 1 + offset])) {
									startX = backward[k - 1 + offset];
									x = startX - 1;
								} else {
									startX = backward[k + 1 + offset];
									x = startX;
								}
								// Here y is placed by measuring from the range end, so the same k
								// value denotes the same diagonal as in the forward pass.
								int y = range.newListEnd - (range.oldListEnd - x - k);
								int startY = d != 0 && x == startX ? y + 1 : y;
								while (x > range.oldListStart && y > range.newListStart && diffCallback.areItemsTheSame(x - 1, y - 1)) {
									x--;
									y--;
								}
								backward[k + offset] = x;
								int forwardK = delta - k;
								// A reverse snake starts at the slid-to point and ends at the
								// point before its step.
								if (checkInBackward && forwardK >= minK && forwardK <= d && forward[forwardK + offset] >= x) {
									snake = new ListDiffParts.Snake();
									snake.startX = x;
									snake.startY = y;
									snake.endX = startX;
									snake.endY = startY;
									snake.reverse = true;
									break;
								}
								k += 2;
							}
							if (snake != null) {
								break search;
							}
						}
					}
				}
				// Reached for an empty side or when every round finishes without the paths
				// overlapping.
				snake = null;
			}
			if (snake != null) {
				// Only snakes with a diagonal part of at least one item add a diagonal; pure step
				// snakes still split the range.
				if (Math.min(snake.endX - snake.startX, snake.endY - snake.startY) > 0) {
					int startY = snake.startY;
					int yDiff = snake.endY - startY;
					int startX = snake.startX;
					int xDiff = snake.endX - startX;
					ListDiffParts.Diagonal diagonal;
					// Unequal spans mean the snake holds one insert or delete step; a forward
					// snake starts with it, so its start is shifted past it, e.g. (2,3)->(5,7)
					// gives diagonal (2,4,3).
					if (yDiff != xDiff) {
						if (snake.reverse) {
							diagonal = new ListDiffParts.Diagonal(startX, startY, Math.min(xDiff, yDiff));
						} else {
							if (yDiff > xDiff) {
								startY++;
							} else {
								startX++;
							}
							diagonal = new ListDiffParts.Diagonal(startX, startY, Math.min(xDiff, yDiff));
						}
					} else {
						diagonal = new ListDiffParts.Diagonal(startX, startY, xDiff);
					}
					diagonals.add(diagonal);
				}
				// The range is split around the snake; the part before it is pushed first, so the
				// reused range holding the part after is searched next.
				ListDiffParts.Range left;
				if (recycledRanges.isEmpty()) {
					left = new ListDiffParts.Range();
				} else {
					left = (ListDiffParts.Range) recycledRanges.remove(recycledRanges.size() - 1);
				}
				left.oldListStart = range.oldListStart;
				left.newListStart = range.newListStart;
				left.oldListEnd = snake.startX;
				left.newListEnd = snake.startY;
				ranges.add(left);
				range.oldListStart = snake.endX;
				range.newListStart = snake.endY;
				ranges.add(range);
			} else {
				recycledRanges.add(range);
			}
		}
		// Result reads the diagonals in the order DIAGONAL_ORDER defines.
		Collections.sort(diagonals, ListDiffParts.DIAGONAL_ORDER);
		ListDiffParts.Result result = new ListDiffParts.Result(diffCallback, diagonals, forward, backward);

		// Replays the result onto the adapter through a batching callback.
		AdapterListUpdateCallback adapterCallback = new AdapterListUpdateCallback(adapter);
		BatchingListUpdateCallback batchingCallback;
		if ((Object) adapterCallback instanceof BatchingListUpdateCallback) {
			batchingCallback = (BatchingListUpdateCallback) (Object) adapterCallback;
		} else {
			batchingCallback = new BatchingListUpdateCallback(adapterCallback);
		}

		// Holds moves whose other end has not been reached yet in the backward walk.
		ArrayDeque postponedUpdates = new ArrayDeque<>();

		// currentListSize follows the adapter's size as notifications are sent, so positions match
		// what the adapter already holds.
		int currentListSize = result.oldListSize;
		int newPos = result.newListSize;
		int diagonalIndex = diagonals.size() - 1;

		int oldPos = currentListSize;
		// Each diagonal first settles the old items after its end, then the new ones, then reports
		// changes inside it.
		while (diagonalIndex >= 0) {
			ListDiffParts.Diagonal diagonal = (ListDiffParts.Diagonal) diagonals.get(diagonalIndex);
			int endX = diagonal.x + diagonal.size;
			int endY = diagonal.y + diagonal.size;
			int[] oldStatuses = result.oldItemStatuses;

			while (true) {
				if (oldPos <= endX) {
					break;
				}
				oldPos--;
				int status = oldStatuses[oldPos];
				// Without bit 4 or 8 the old item is reported removed; otherwise the bits above
				// the low four are the lookup key for pairing a move.
				if ((status & 12) == 0) {
					batchingCallback.onRemoved(oldPos, 1);
					currentListSize--;
				} else {
					ListDiffParts.PostponedUpdate update = ListDiffParts.Result.postponedUpdate(postponedUpdates, status >> 4, false);
					if (update != null) {
						// The stored position counts from the end of the list; with size 10 and
						// currentPos 2 the target index is 7.
						int movedTo = (currentListSize - update.currentPos) - 1;
						batchingCallback.onMoved(oldPos, movedTo);
						if ((status & 4) != 0) {
							batchingCallback.onChanged(movedTo, 1, null);
						}
					} else {
						// Unpaired old items are stored as a distance from the end, which the
						// later move converts back with size minus it minus one.
						postponedUpdates.add(new ListDiffParts.PostponedUpdate(oldPos, (currentListSize - oldPos) - 1, true));
					}
				}
			}
			while (newPos > endY) {
				newPos--;
				int status = result.newItemStatuses[newPos];
				if ((status & 12) == 0) {
					// Insertions go at oldPos because everything after it in the adapter already
					// matches the new list tail.
					batchingCallback.onInserted(oldPos, 1);
					currentListSize++;
				} else {
					ListDiffParts.PostponedUpdate update = ListDiffParts.Result.postponedUpdate(postponedUpdates, status >> 4, true);
					if (update == null) {
						postponedUpdates.add(new ListDiffParts.PostponedUpdate(newPos, currentListSize - oldPos, false));
					} else {
						batchingCallback.onMoved((currentListSize - update.currentPos) - 1, oldPos);
						if ((status & 4) != 0) {
							batchingCallback.onChanged(oldPos, 1, null);
						}
					}
				}
			}
			// Both cursors jump to the diagonal start, so the next diagonal only handles items
			// before it.
			oldPos = diagonal.x;
			int changedPos = oldPos;
			for (int i = 0; i < diagonal.size; i++) {
				// Within a matched run, only items whose low four status bits equal 2 are reported
				// changed in place.
				if ((oldStatuses[changedPos] & 15) == 2) {
					batchingCallback.onChanged(changedPos, 1, null);
				}
				changedPos++;
			}
			newPos = diagonal.y;
			diagonalIndex--;
		}
		batchingCallback.dispatchLastEvent();
	}
}
