package com.misaza.baseproject.mvp;

/**
 * Paging state of a list: pages count from 0. firstPage/nextPage choose the page to request,
 * commitPage keeps it once its data arrived, rollbackPage returns to the last kept page after a
 * failure.
 */
public class QueryParams {
    public static final int FIRST_PAGE = 0;
    /** The catalogue server's page size. */
    private static final int SIZE_PER_PAGE = 10;

    private int currentPage = FIRST_PAGE;
    private int requestPage = FIRST_PAGE;
    private boolean refreshMode = true;

    /**
     * currentPage is not reset here. It only changes when commitPage runs after data arrives.
     */
    public void firstPage() {
        requestPage = FIRST_PAGE;
        refreshMode = true;
    }

    public void nextPage() {
        // Follows the last kept page. Example: pages 0 and 1 kept, so page 2 is asked. If it fails
        // and is not rolled back, the next call asks 2 again.
        requestPage = currentPage + 1;
        refreshMode = false;
    }

    public void commitPage() {
        currentPage = requestPage;
    }

    public void rollbackPage() {
        requestPage = currentPage;
    }

    public boolean isRefreshMode() {
        return refreshMode;
    }

    public int getSizePerPage() {
        return SIZE_PER_PAGE;
    }

    public int getRequestPage() {
        return requestPage;
    }
}
