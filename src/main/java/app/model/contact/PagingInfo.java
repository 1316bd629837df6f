/*
 * Carries paging state as four ints and a sort key, set and read through plain accessors; being
 * Serializable, it can pass through Java serialization.
 */
package app.model.contact;

import java.io.Serializable;

public class PagingInfo implements Serializable{
/**
 * Package-private, so classes in this package can write these without the setters; unset ints are
 * 0 and sortKey is null.
 */
int firstRow,lastRow,pageNumber,pageCount;
String sortKey;


    public int getPageCount() {
        return pageCount;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public String getSortKey() {
        return sortKey;
    }

    public int getFirstRow() {
        return firstRow;
    }

    public int getLastRow() {
        return lastRow;
    }

    /**
     * Setters store any int as given, with no range check and nothing tying the row bounds to
     * pageNumber.
     */
    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setSortKey(String sortKey) {
        this.sortKey = sortKey;
    }

    public void setFirstRow(int firstRow) {
        this.firstRow = firstRow;
    }

    public void setLastRow(int lastRow) {
        this.lastRow = lastRow;
    }
}
