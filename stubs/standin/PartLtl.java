// Stand-in for the app's backend: the routes of one part's jobs (see Parts.register).
package standin;

final class PartLtl {

    private PartLtl() {
    }

    static void register() {
    }
}
