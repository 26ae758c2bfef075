package app.core;

/* Summary: Holder of one result value. */
public interface ResultData2 {
    Object getResult();
}
