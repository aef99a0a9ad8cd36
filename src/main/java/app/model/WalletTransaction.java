/*
 * Read-only row of the wallet history. date, type and amount all stay strings, so sorting or
 * summing rows needs parsing first.
 */
package app.model;

/**
 * One row of the wallet history.
 */
public class WalletTransaction {
    String date;
    String message;
    String type;
    String amount;

    public String getDate() {
        return date;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public String getAmount() {
        return amount;
    }
}
