/*
 * Holds one product quote: ask, bid, change, high, low, source, status, stock, symbol and symbol
 * id. Every value, prices included, is kept as a String, so callers must parse the text before
 * doing arithmetic or comparing numbers. The accessors only get and set fields, and a setter given
 * null stores null.
 */
package selrovia.goldlite.aeditsoft.model.live_rates_model;

public class MainProductModel {
    /**
     * Field names start with a capital letter, unlike the setter parameters, which is why the
     * setters assign without this.
     */
    private String Ask;
    private String Bid;
    private String Change;
    private String High;
    private String Low;
    private String Source;
    private String Status;
    private String Stock;
    private String Symbol;
    private String SymbolId;

    /**
     * Returns the stored text unchanged and may be null if it was never set.
     */
    public String getAsk() {
        return Ask;
    }

    public String getBid() {
        return Bid;
    }

    public String getChange() {
        return Change;
    }

    public String getHigh() {
        return High;
    }

    public String getLow() {
        return Low;
    }

    public String getSource() {
        return Source;
    }

    public String getStatus() {
        return Status;
    }

    public String getStock() {
        return Stock;
    }

    public String getSymbol() {
        return Symbol;
    }

    public String getSymbolId() {
        return SymbolId;
    }

    public void setAsk(String ask) {
        Ask = ask;
    }

    public void setBid(String bid) {
        Bid = bid;
    }

    public void setChange(String change) {
        Change = change;
    }

    public void setHigh(String high) {
        High = high;
    }

    public void setLow(String low) {
        Low = low;
    }

    public void setSource(String source) {
        Source = source;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public void setStock(String stock) {
        Stock = stock;
    }

    public void setSymbol(String symbol) {
        Symbol = symbol;
    }

    public void setSymbolId(String symbolId) {
        SymbolId = symbolId;
    }
}
