// Stand-in for the B4A runtime's B4AClass (base of the generated class modules).
package anywheresoftware.b4a;

public interface B4AClass {
    BA getBA();

    abstract class ImplB4AClass implements B4AClass {
        public BA ba;

        public BA getBA() {
            return ba;
        }

        /** The BA of the activity hosting this instance (its own BA when there is none). */
        public BA getActivityBA() {
            BA a = ba.getActivityBA();
            return a != null ? a : ba;
        }
    }
}
