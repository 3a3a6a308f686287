package be.fenmemex.mvp.crash;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A named transaction on the reporters registered when it was created.
 */
public class CrashTransaction {
  private final List<CrashReporter> reporters;
  private final String transactionName;

  CrashTransaction(Collection<CrashReporter> reporters, String transactionName) {
    // Copied, so a transaction ends on the same reporters it started on.
    this.reporters = new ArrayList<>(reporters);
    this.transactionName = transactionName;
  }

  void startTransaction() {
    for (CrashReporter reporter : reporters) {
      reporter.startTransaction(transactionName);
    }
  }

  void stopTransaction() {
    for (CrashReporter reporter : reporters) {
      reporter.stopTransaction(transactionName);
    }
  }

  void cancelTransation() {
    for (CrashReporter reporter : reporters) {
      reporter.cancelTransaction(transactionName);
    }
  }
}
