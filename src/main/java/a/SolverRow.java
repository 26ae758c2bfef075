package a;

/**
 * A row of the solver that refers to variables.
 */
public interface SolverRow {
    /** Replaces the variable, now fixed, by its value in this row. */
    void h(LinearSystem system, SolverVariable variable, boolean removeFromDefinition);

    /** Replaces the given row's definition into this row. */
    void i(LinearSystem system, SolverRow definition, boolean removeFromDefinition);
}
