package eu.symemex.fragmentservice;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the eu.symemex.fragmentservice package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: eu.symemex.fragmentservice
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link BrowseArtefactSelectorType.Date }
     * 
     */
    public BrowseArtefactSelectorType.Date createBrowseArtefactSelectorTypeDate() {
        // Nested types get a method named after the outer and inner class together. For example,
        // createBrowseArtefactSelectorTypeDate returns a BrowseArtefactSelectorType.Date. Every
        // method returns a fresh instance with nothing set. Required values must be filled in
        // before sending.
        return new BrowseArtefactSelectorType.Date();
    }

    /**
     * Create an instance of {@link RelationsType }
     * 
     */
    public RelationsType createRelationsType() {
        return new RelationsType();
    }

    /**
     * Create an instance of {@link RetrieveRelationRequestMessage }
     * 
     */
    public RetrieveRelationRequestMessage createRetrieveRelationRequestMessage() {
        // Each request and response message class created here is the single body element of one
        // FragmentService operation.
        return new RetrieveRelationRequestMessage();
    }

    /**
     * Create an instance of {@link BrowseArtefactSelectorType.TypeAndDate }
     * 
     */
    public BrowseArtefactSelectorType.TypeAndDate createBrowseArtefactSelectorTypeTypeAndDate() {
        return new BrowseArtefactSelectorType.TypeAndDate();
    }

    /**
     * Create an instance of {@link CreateRelationRequestMessage }
     * 
     */
    public CreateRelationRequestMessage createCreateRelationRequestMessage() {
        return new CreateRelationRequestMessage();
    }

    /**
     * Create an instance of {@link BrowseArtefactSelectorType }
     * 
     */
    public BrowseArtefactSelectorType createBrowseArtefactSelectorType() {
        return new BrowseArtefactSelectorType();
    }

    /**
     * Create an instance of {@link ArtefactsType }
     * 
     */
    public ArtefactsType createArtefactsType() {
        return new ArtefactsType();
    }

    /**
     * Create an instance of {@link RetrieveArtefactResponseMessage }
     * 
     */
    public RetrieveArtefactResponseMessage createRetrieveArtefactResponseMessage() {
        return new RetrieveArtefactResponseMessage();
    }

    /**
     * Create an instance of {@link LockDescriptorsType }
     * 
     */
    public LockDescriptorsType createLockDescriptorsType() {
        // The new object has no lock list until getLock is called. Add entries with
        // getLock().add(...).
        return new LockDescriptorsType();
    }

    /**
     * Create an instance of {@link DeleteRelationRequestMessage }
     * 
     */
    public DeleteRelationRequestMessage createDeleteRelationRequestMessage() {
        return new DeleteRelationRequestMessage();
    }

    /**
     * Create an instance of {@link RelationType }
     * 
     */
    public RelationType createRelationType() {
        // relationId, from and to start at 0. description and type start as null, although the
        // schema requires both.
        return new RelationType();
    }

    /**
     * Create an instance of {@link BrowseArtefactsRequestMessage }
     * 
     */
    public BrowseArtefactsRequestMessage createBrowseArtefactsRequestMessage() {
        return new BrowseArtefactsRequestMessage();
    }

    /**
     * Create an instance of {@link LockDescriptorsType.Lock }
     * 
     */
    public LockDescriptorsType.Lock createLockDescriptorsTypeLock() {
        // lockId and artefactId start at 0 and must be set explicitly.
        return new LockDescriptorsType.Lock();
    }

    /**
     * Create an instance of {@link ArtefactDescriptorsType }
     * 
     */
    public ArtefactDescriptorsType createArtefactDescriptorsType() {
        return new ArtefactDescriptorsType();
    }

    /**
     * Create an instance of {@link BrowseRelationsRequestMessage }
     * 
     */
    public BrowseRelationsRequestMessage createBrowseRelationsRequestMessage() {
        return new BrowseRelationsRequestMessage();
    }

    /**
     * Create an instance of {@link RelationSelectorType.TypedInterval }
     * 
     */
    public RelationSelectorType.TypedInterval createRelationSelectorTypeTypedInterval() {
        return new RelationSelectorType.TypedInterval();
    }

    /**
     * Create an instance of {@link ArtefactDescriptorType }
     * 
     */
    public ArtefactDescriptorType createArtefactDescriptorType() {
        return new ArtefactDescriptorType();
    }

    /**
     * Create an instance of {@link RetrieveRelationResponseMessage }
     * 
     */
    public RetrieveRelationResponseMessage createRetrieveRelationResponseMessage() {
        return new RetrieveRelationResponseMessage();
    }

    /**
     * Create an instance of {@link RetrieveArtefactHistoryRequestMessage }
     * 
     */
    public RetrieveArtefactHistoryRequestMessage createRetrieveArtefactHistoryRequestMessage() {
        return new RetrieveArtefactHistoryRequestMessage();
    }

    /**
     * Create an instance of {@link BrowseLocksRequestMessage }
     * 
     */
    public BrowseLocksRequestMessage createBrowseLocksRequestMessage() {
        return new BrowseLocksRequestMessage();
    }

    /**
     * Create an instance of {@link CheckOutArtefactRequestMessage }
     * 
     */
    public CheckOutArtefactRequestMessage createCheckOutArtefactRequestMessage() {
        return new CheckOutArtefactRequestMessage();
    }

    /**
     * Create an instance of {@link CheckInArtefactRequestMessage }
     * 
     */
    public CheckInArtefactRequestMessage createCheckInArtefactRequestMessage() {
        return new CheckInArtefactRequestMessage();
    }

    /**
     * Create an instance of {@link ArtefactSelectorType.TransformedArtefactId }
     * 
     */
    public ArtefactSelectorType.TransformedArtefactId createArtefactSelectorTypeTransformedArtefactId() {
        // TransformedArtefactId and TransformArtefact, created below, are separate nested types of
        // ArtefactSelectorType despite their similar names.
        return new ArtefactSelectorType.TransformedArtefactId();
    }

    /**
     * Create an instance of {@link RelationUpdateInformationType }
     * 
     */
    public RelationUpdateInformationType createRelationUpdateInformationType() {
        // The relation field starts as null. Attach an object from
        // createRelationUpdateInformationTypeRelation before sending.
        return new RelationUpdateInformationType();
    }

    /**
     * Create an instance of {@link RetrieveArtefactBundleResponseMessage }
     * 
     */
    public RetrieveArtefactBundleResponseMessage createRetrieveArtefactBundleResponseMessage() {
        return new RetrieveArtefactBundleResponseMessage();
    }

    /**
     * Create an instance of {@link CreateRelationResponseMessage }
     * 
     */
    public CreateRelationResponseMessage createCreateRelationResponseMessage() {
        return new CreateRelationResponseMessage();
    }

    /**
     * Create an instance of {@link RelationSelectorType }
     * 
     */
    public RelationSelectorType createRelationSelectorType() {
        return new RelationSelectorType();
    }

    /**
     * Create an instance of {@link UpdateRelationRequestMessage }
     * 
     */
    public UpdateRelationRequestMessage createUpdateRelationRequestMessage() {
        return new UpdateRelationRequestMessage();
    }

    /**
     * Create an instance of {@link ArtefactsType.Relation }
     * 
     */
    public ArtefactsType.Relation createArtefactsTypeRelation() {
        // Three different nested classes here are all named Relation: in ArtefactsType,
        // RelationsType and RelationUpdateInformationType. They are not interchangeable. The
        // factory method name shows which one is meant.
        return new ArtefactsType.Relation();
    }

    /**
     * Create an instance of {@link CheckOutArtefactResponseMessage }
     * 
     */
    public CheckOutArtefactResponseMessage createCheckOutArtefactResponseMessage() {
        return new CheckOutArtefactResponseMessage();
    }

    /**
     * Create an instance of {@link ArtefactsType.Mainartefact }
     * 
     */
    public ArtefactsType.Mainartefact createArtefactsTypeMainartefact() {
        return new ArtefactsType.Mainartefact();
    }

    /**
     * Create an instance of {@link CreateArtefactRequestMessage }
     * 
     */
    public CreateArtefactRequestMessage createCreateArtefactRequestMessage() {
        return new CreateArtefactRequestMessage();
    }

    /**
     * Create an instance of {@link RelationUpdateInformationType.Relation }
     * 
     */
    public RelationUpdateInformationType.Relation createRelationUpdateInformationTypeRelation() {
        // This Relation has no relationId of its own. The id is kept in the enclosing
        // RelationUpdateInformationType.
        return new RelationUpdateInformationType.Relation();
    }

    /**
     * Create an instance of {@link BrowseRelationsResponseMessage }
     * 
     */
    public BrowseRelationsResponseMessage createBrowseRelationsResponseMessage() {
        return new BrowseRelationsResponseMessage();
    }

    /**
     * Create an instance of {@link RetrieveArtefactHistoryResponseMessage }
     * 
     */
    public RetrieveArtefactHistoryResponseMessage createRetrieveArtefactHistoryResponseMessage() {
        return new RetrieveArtefactHistoryResponseMessage();
    }

    /**
     * Create an instance of {@link CreateArtefactResponseMessage }
     * 
     */
    public CreateArtefactResponseMessage createCreateArtefactResponseMessage() {
        return new CreateArtefactResponseMessage();
    }

    /**
     * Create an instance of {@link DeleteRelationResponseMessage }
     * 
     */
    public DeleteRelationResponseMessage createDeleteRelationResponseMessage() {
        return new DeleteRelationResponseMessage();
    }

    /**
     * Create an instance of {@link RetrieveArtefactBundleRequestMessage }
     * 
     */
    public RetrieveArtefactBundleRequestMessage createRetrieveArtefactBundleRequestMessage() {
        return new RetrieveArtefactBundleRequestMessage();
    }

    /**
     * Create an instance of {@link ArtefactSelectorType }
     * 
     */
    public ArtefactSelectorType createArtefactSelectorType() {
        return new ArtefactSelectorType();
    }

    /**
     * Create an instance of {@link RelationsType.Relation }
     * 
     */
    public RelationsType.Relation createRelationsTypeRelation() {
        // Another nested Relation, distinct from ArtefactsType.Relation and
        // RelationUpdateInformationType.Relation.
        return new RelationsType.Relation();
    }

    /**
     * Create an instance of {@link ReleaseLocksRequestMessage }
     * 
     */
    public ReleaseLocksRequestMessage createReleaseLocksRequestMessage() {
        return new ReleaseLocksRequestMessage();
    }

    /**
     * Create an instance of {@link BrowseArtefactsResponseMessage }
     * 
     */
    public BrowseArtefactsResponseMessage createBrowseArtefactsResponseMessage() {
        return new BrowseArtefactsResponseMessage();
    }

    /**
     * Create an instance of {@link ReleaseLocksResponseMessage }
     * 
     */
    public ReleaseLocksResponseMessage createReleaseLocksResponseMessage() {
        return new ReleaseLocksResponseMessage();
    }

    /**
     * Create an instance of {@link ArtefactSelectorType.TransformArtefact }
     * 
     */
    public ArtefactSelectorType.TransformArtefact createArtefactSelectorTypeTransformArtefact() {
        return new ArtefactSelectorType.TransformArtefact();
    }

    /**
     * Create an instance of {@link RetrieveArtefactLatestVersionRequestMessage }
     * 
     */
    public RetrieveArtefactLatestVersionRequestMessage createRetrieveArtefactLatestVersionRequestMessage() {
        return new RetrieveArtefactLatestVersionRequestMessage();
    }

    /**
     * Create an instance of {@link BrowseLocksResponseMessage }
     * 
     */
    public BrowseLocksResponseMessage createBrowseLocksResponseMessage() {
        return new BrowseLocksResponseMessage();
    }

    /**
     * Create an instance of {@link RetrieveArtefactRequestMessage }
     * 
     */
    public RetrieveArtefactRequestMessage createRetrieveArtefactRequestMessage() {
        return new RetrieveArtefactRequestMessage();
    }

    /**
     * Create an instance of {@link ArtefactType }
     * 
     */
    public ArtefactType createArtefactType() {
        return new ArtefactType();
    }

    /**
     * Create an instance of {@link RetrieveArtefactLatestVersionResponseMessage }
     * 
     */
    public RetrieveArtefactLatestVersionResponseMessage createRetrieveArtefactLatestVersionResponseMessage() {
        return new RetrieveArtefactLatestVersionResponseMessage();
    }

    /**
     * Create an instance of {@link CheckInArtefactResponseMessage }
     * 
     */
    public CheckInArtefactResponseMessage createCheckInArtefactResponseMessage() {
        return new CheckInArtefactResponseMessage();
    }

    /**
     * Create an instance of {@link UpdateRelationResponseMessage }
     * 
     */
    public UpdateRelationResponseMessage createUpdateRelationResponseMessage() {
        return new UpdateRelationResponseMessage();
    }

    /**
     * Create an instance of {@link RelationSelectorType.Interval }
     * 
     */
    public RelationSelectorType.Interval createRelationSelectorTypeInterval() {
        // Interval and TypedInterval are separate nested types of RelationSelectorType.
        return new RelationSelectorType.Interval();
    }

}
