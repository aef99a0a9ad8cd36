/*
 * Read-only holder of the wallet history reply. balance stays a string, and transactions is null
 * when the reply has no such field.
 */
package app.model;

import java.util.List;

/**
 * Reply of the wallet history.
 */
public class WalletResponse {
    String status;
    String balance;
    List<WalletTransaction> transactions;

    public String getStatus() {
        return status;
    }

    public String getBalance() {
        return balance;
    }

    public List<WalletTransaction> getTransactions() {
        return transactions;
    }
}
