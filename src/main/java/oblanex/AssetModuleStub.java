/*
 * Abstract AssetModuleService base that passes null to its superclass constructor.
 */
package oblanex;

public abstract class AssetModuleStub extends RemoteStub implements AssetModuleService {
    public static final int FLAG_NONE = 0;

    protected AssetModuleStub() {
        super(null);
    }
}
