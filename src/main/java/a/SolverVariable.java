/*
 * Keeps a list of distinct SolverRow references in s, of which only the first t count, plus
 * numeric fields; d and e pass this variable or a given row to every listed row and then empty the
 * list, c resets the state for reuse, and instances order by b.
 */
package a;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public boolean a;
    public float e;
    public int b = -1;
    public int c = -1;
    public int d = 0;
    public boolean f = false;
    public final float[] q = new float[9];
    public final float[] r = new float[9];
    /**
     * Starts with 16 slots, and a doubles the array whenever it is full.
     */
    public SolverRow[] s = new SolverRow[16];
    public int t = 0;
    public int u = 0;
    public int v;

    public SolverVariable(int v) {
        this.v = v;
    }

    /**
     * Adds a row only if that same reference is not already among the first t. Example: with t =
     * 16 and 16 slots, s is copied into 32 slots, the row goes to index 16 and t becomes 17.
     */
    public final void a(SolverRow row) {
        int index = 0;
        while (true) {
            int count = this.t;
            if (index >= count) {
                break;
            } else if (this.s[index] == row) {
                return;
            } else {
                index++;
            }
        }
        SolverRow[] rows = this.s;
        if (this.t >= rows.length) {
            this.s = Arrays.copyOf(rows, rows.length * 2);
        }
        SolverRow[] grownRows = this.s;
        int count = this.t;
        grownRows[count] = row;
        this.t = count + 1;
    }

    /**
     * Removes the first identical row by moving each later entry down one place, so order is kept;
     * an absent row changes nothing.
     */
    public final void b(SolverRow row) {
        int count = this.t;
        int index = 0;
        while (index < count) {
            if (this.s[index] == row) {
                // Shift the remaining rows down over the removed one.
                while (index < count - 1) {
                    SolverRow[] rows = this.s;
                    int next = index + 1;
                    rows[index] = rows[next];
                    index = next;
                }
                this.t--;
                return;
            }
            index++;
        }
    }

    public final void c() {
        // Sets v to 5, nulls only the first t slots and zeroes r, with t and u back at 0.
        this.v = 5;
        this.d = 0;
        this.b = -1;
        this.c = -1;
        this.e = 0.0f;
        this.f = false;
        int count = this.t;
        for (int index = 0; index < count; index++) {
            this.s[index] = null;
        }
        this.t = 0;
        this.u = 0;
        this.a = false;
        Arrays.fill(this.r, 0.0f);
    }

    @Override
    public final int compareTo(Object other) {
        // Orders by b ascending through subtraction, so an unset -1 sorts before 0 and up.
        return this.b - ((SolverVariable) other).b;
    }

    public final void d(LinearSystem system, float value) {
        this.e = value;
        this.f = true;
        // The count is read before the loop, and the list is emptied only after every row has had
        // h called on it.
        int count = this.t;
        this.c = -1;
        for (int index = 0; index < count; index++) {
            this.s[index].h(system, this, false);
        }
        this.t = 0;
    }

    public final void e(LinearSystem system, SolverRow row) {
        // Passes row to i on each listed row, then empties the list.
        int count = this.t;
        int index = 0;
        while (index < count) {
            this.s[index].i(system, row, false);
            index++;
        }
        this.t = 0;
    }

    @Override
    public final String toString() {
        // The text is b alone, such as "-1" while it is unset.
        return "" + this.b;
    }
}
