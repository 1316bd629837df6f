/*
 * Holds one reference product quote: ask and bid, each with its own status text, plus high, low,
 * symbol, symbol name and type. Every value is kept as a String, with no parsing or checks, so
 * callers convert prices themselves. The getters and setters only read and write fields.
 */
package selrovia.goldlite.aeditsoft.model.live_rates_model;

public class ReferenceProductModel {
    private String Ask;
    /**
     * Each status sits beside its price as a separate field. Updating a price does not update its
     * status.
     */
    private String AskStatus;
    private String Bid;
    private String BidStatus;
    private String High;
    private String Low;
    private String Symbol;
    private String SymbolName;
    private String Type;

    /**
     * Returns the raw text, or null if the value was never set.
     */
    public String getAsk() {
        return Ask;
    }

    public String getAskStatus() {
        return AskStatus;
    }

    public String getBid() {
        return Bid;
    }

    public String getBidStatus() {
        return BidStatus;
    }

    public String getHigh() {
        return High;
    }

    public String getLow() {
        return Low;
    }

    public String getSymbol() {
        return Symbol;
    }

    public String getSymbolName() {
        return SymbolName;
    }

    public String getType() {
        return Type;
    }

    /**
     * Stores the value as given, with no trimming or number check.
     */
    public void setAsk(String ask) {
        Ask = ask;
    }

    public void setAskStatus(String askStatus) {
        AskStatus = askStatus;
    }

    public void setBid(String bid) {
        Bid = bid;
    }

    public void setBidStatus(String bidStatus) {
        BidStatus = bidStatus;
    }

    public void setHigh(String high) {
        High = high;
    }

    public void setLow(String low) {
        Low = low;
    }

    public void setSymbol(String symbol) {
        Symbol = symbol;
    }

    public void setSymbolName(String symbolName) {
        SymbolName = symbolName;
    }

    public void setType(String type) {
        Type = type;
    }
}
