// Stand-in for the app's backend: the routes of one part's jobs (see Parts.register).
package standin;

final class PartSign {

    private PartSign() {
    }

    static void register() {
    }
}
